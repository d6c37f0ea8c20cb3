/*
 * Diffs two snapshots of ShoppingItemCountWrapper entries for DiffUtil. Each entry is identified
 * by the id of its wrapped value and counts as changed when its count, name or completion flag
 * differs.
 */
package diffing

import androidx.recyclerview.widget.DiffUtil
import app.shopping.ShoppingItemCountWrapper

class UnitDiffCallback(
    private val old: List<ShoppingItemCountWrapper>,
    private val new: List<ShoppingItemCountWrapper>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity ignores countNumber, so a count change shows up as a content change of the same
        // row.
        return old[oldItemPosition].value.id == new[newItemPosition].value.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = new[newItemPosition]
        val oldItem = old[oldItemPosition]
        // No other fields of value are compared.
        return (oldItem.countNumber == newItem.countNumber
                && oldItem.value.name == newItem.value.name
                && oldItem.value.isCompleted == newItem.value.isCompleted
                )
    }
}
