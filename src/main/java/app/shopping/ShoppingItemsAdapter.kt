/*
 * All holders share one editingHolder field, so isEditing tells the owner whether any name field
 * has focus. Each holder keeps its own copy of its item. The checkbox and focus listeners build an
 * updated copy, store it, and report it with the row's current adapter position through
 * OnItemUpdateListener. isNewItemAdded is a property reference owned by the caller, and the first
 * bind of row 0 clears it.
 */
package app.shopping

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.databinding.ItemListShoppingItemBinding
import com.ru.rennonor.R
import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO
import kotlin.reflect.KMutableProperty0

/**
 * The items of one shopping list: number, editable name and a done box. A name is saved when its
 * row loses focus; a tick is saved at once. updateItems does not notify; the caller dispatches
 * the diff. While isNewItemAdded is set, the first row binds with its name focused.
 */
class ShoppingItemsAdapter(
    listItem: List<ShoppingItemCountWrapper>,
    private val listener: OnItemUpdateListener,
    private val isNewItemAdded: KMutableProperty0<Boolean>,
    analytics: AnalyticsTracker,
) : RecyclerView.Adapter<ShoppingItemsAdapter.ItemViewHolder>() {

    interface OnItemUpdateListener {
        fun onItemUpdated(position: Int, item: ShoppingItemDTO)
    }

    var items: List<ShoppingItemCountWrapper> = listItem
        private set

    private var editingHolder: ItemViewHolder? = null

    fun updateItems(list: List<ShoppingItemCountWrapper>) {
        items = list
    }

    fun isEditing(): Boolean = editingHolder != null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_list_shopping_item, parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    inner class ItemViewHolder(private val binding: ItemListShoppingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item: ShoppingItemDTO? = null

        init {
            binding.checkBox.setOnCheckedChangeListener { _, checked ->
                val current = item ?: return@setOnCheckedChangeListener
                // bind sets item before isChecked, so the callback that bind itself triggers sees
                // equal values and reports nothing.
                if (current.isCompleted != checked) update(current.copy(isCompleted = checked))
            }
            binding.itemEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editingHolder = this
                } else {
                    // The identity check leaves the field alone if another row has already claimed
                    // it.
                    if (editingHolder === this) editingHolder = null
                    val current = item ?: return@setOnFocusChangeListener
                    val name = binding.itemEditText.text.toString()
                    // Only a changed name is reported, so focusing and leaving without typing
                    // sends nothing.
                    if (name != current.name) update(current.copy(name = name))
                }
            }
            binding.itemEditText.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
                // Returning false keeps the default action handling; clearing focus is what
                // triggers the save in the focus listener.
                false
            }
        }

        private fun update(updated: ShoppingItemDTO) {
            // The copy is stored first, so the next checkbox or focus check compares against what
            // was just reported and the same change is not sent twice.
            item = updated
            listener.onItemUpdated(bindingAdapterPosition, updated)
        }

        fun bind(wrapper: ShoppingItemCountWrapper) {
            item = wrapper.value
            binding.nameText.text = wrapper.countNumber.toString()
            binding.itemEditText.setText(wrapper.value.name)
            binding.checkBox.isChecked = wrapper.value.isCompleted
            if (bindingAdapterPosition == 0 && isNewItemAdded.get()) {
                // The flag is cleared before focusing, so later rebinds of row 0 do not take focus
                // again; requestFocus then marks this row as editing through the focus listener.
                isNewItemAdded.set(false)
                binding.itemEditText.requestFocus()
            }
        }

        /**
         * Drops the edit in progress: the stored name comes back and the row leaves edit mode.
         */
        fun reset() {
            if (editingHolder === this) editingHolder = null
            // The text is restored before focus is cleared, so the focus-loss handler finds the
            // stored name and reports no change.
            binding.itemEditText.setText(item?.name.orEmpty())
            binding.itemEditText.clearFocus()
        }
    }
}
