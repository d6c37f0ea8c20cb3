/*
 * Holds the rows for a DelegatingAdapter and tells the RecyclerView how they changed when a new
 * list arrives. When the current list is empty, the new list replaces it and every row is redrawn.
 * Otherwise DiffUtil compares the old and new lists through DiffCallback. DiffCallback asks an
 * ItemComparator whether two rows are the same item and whether their contents match. By default,
 * rows match on view type and contents match on data equality.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import ui.delegate.DelegatingAdapter
import ui.delegate.ListItem

open class DiffListAdapter<T> constructor(
    private val itemComparator: ItemComparator<ListItem<T>> = DefaultItemComparator()
) : DelegatingAdapter<T>() {

    /**
     * Only submitList replaces this list, and getItem and getItemCount read from it, so it must
     * match what the adapter last announced.
     */
    var items: List<ListItem<T>> = emptyList()
        private set

    override fun getItem(position: Int): ListItem<T> {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(list: List<ListItem<T>>) {
        if (items.isEmpty()) {
            items = list
            notifyDataSetChanged()
        } else {
            // The diff is computed against the old list before items is reassigned, and updates
            // are dispatched after, so the adapter already reports the new list when notified.
            val result = DiffUtil.calculateDiff(DiffCallback(list, items = items, itemComparator))
            items = list
            result.dispatchUpdatesTo(this)
        }
    }

    private class DefaultItemComparator<T> : ItemComparator<ListItem<T>> {

        override fun isSameItem(left: ListItem<T>, right: ListItem<T>): Boolean {
            // Any two rows of one view type count as the same item, so DiffUtil sees a change of
            // data as a content change rather than a removal and insertion.
            return left.getViewType() == right.getViewType()
        }

        override fun isSameContent(left: ListItem<T>, right: ListItem<T>): Boolean {
            return left.getData() == right.getData()
        }

    }

    /**
     * The positions DiffUtil passes in index into items for the old list and newItems for the new
     * list.
     */
    private class DiffCallback<T>(
        private val newItems: List<ListItem<T>>,
        private val items: List<ListItem<T>>,
        private val comparator: ItemComparator<ListItem<T>>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return items.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = items[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return comparator.isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = items[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return comparator.isSameContent(oldItem, newItem)
        }

    }

}
