/*
 * Base adapter that keeps its items in an AsyncListDiffer. submitItems hands a new list to the
 * differ, which computes the changes off the main thread using the subclass's diffCallback and
 * then notifies this adapter. Item count and binding read the differ's current list, which changes
 * only after that diff finishes.
 */
package com.ru.rennonor.util

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {
    protected abstract val diffCallback: DiffUtil.ItemCallback<T>

    /**
     * Lazy because diffCallback is a subclass property that is not set yet while the base
     * constructor runs.
     */
    private val asyncListDiffer: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(this, diffCallback)
    }

    protected fun getItem(position: Int): T {
        return asyncListDiffer.currentList[position]
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * Submitting the same list instance again does not produce a diff, so pass a new list to show
     * changes.
     */
    fun submitItems(list: List<T>) {
        asyncListDiffer.submitList(list)
    }
}
