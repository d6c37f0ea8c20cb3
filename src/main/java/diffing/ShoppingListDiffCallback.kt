/*
 * Tells DiffUtil how two snapshots of shopping lists differ. A list counts as the same entry when
 * its id matches, and it counts as changed only when its name, total item count or completed item
 * count differs.
 */
package diffing

import androidx.recyclerview.widget.DiffUtil
import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO

class ShoppingListDiffCallback(
    private val oldList: List<ShoppingListDTO>,
    private val newList: List<ShoppingListDTO>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Each position indexes its own snapshot, and only the ids are compared across the two
        // snapshots.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // For example, a list that goes from 3 of 5 items completed to 4 of 5 keeps its id but
        // fails this check, so its row is rebound.
        return (
                oldItem.name == newItem.name
                && oldItem.allItemCount == newItem.allItemCount
                && oldItem.completedItemCount == newItem.completedItemCount
                )
    }

}
