/*
 * Tells DiffUtil how two snapshots of category lists differ: rows are matched by id, and a matched
 * row counts as unchanged only when its name and description are equal.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category

import androidx.recyclerview.widget.DiffUtil
import com.rennonor.data.model.entity.CategoryEntity

class CategoryDiffCallback(private val oldList: List<CategoryEntity>,
                           private val newList: List<CategoryEntity>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Rows are matched by id, so a renamed category updates in place and is not removed
     * and reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A change in any other field goes undetected, so such a row is not rebound.
        return oldItem.name.equals(newItem.name) && oldItem.description.equals(newItem.description)
    }
}
