/*
 * Shows months as radio-button labels and keeps at most one of them checked across recycled rows.
 * The adapter-wide checkedButton and checkedItem track the current selection. Binding restores
 * each row from its item's flag. When the user checks a month, the adapter reports it, then
 * unchecks the previous view and its item.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.recyclerview.diffUtilCallback

class MonthLabelAdapter(val onMonthClick: (MonthItem) -> Unit) : BaseRecyclerViewAdapter<MonthItem, MonthLabelAdapter.MonthViewHolder>() {

    override val diffCallback: DiffUtil.ItemCallback<MonthItem> = diffUtilCallback {
        // MonthItem is a plain class, so both checks compare references.
        areItemsTheSame { oldItem, newItem -> oldItem == newItem }
        areContentTheSame { oldItem, newItem -> oldItem == newItem }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month_label, parent, false)
        return MonthViewHolder(view)
    }

    /**
     * These are shared by every holder, so a new check can reach the view and item that were
     * selected before.
     */
    private var checkedButton: RadioButton? = null
    private var checkedItem: MonthItem? = null

    inner class MonthViewHolder(view: View) : BaseViewHolder<MonthItem>(view) {
        override fun bind(item: MonthItem) {
            itemView.findViewById<RadioButton>(R.id.btn_month)?.let { button ->
                button.text = item.title

                // A recycled label still holds the listener of the month it showed before.
                button.setOnCheckedChangeListener(null)
                button.isChecked = item.isChecked
                if (item.isChecked) {
                    checkedButton = button
                    checkedItem = item
                } else if (checkedButton === button) {
                    checkedButton = null
                }

                // Only one month stays checked: the previous selection is cleared when a new one is picked
                button.setOnCheckedChangeListener { compoundButton, checkedValue ->
                    if (checkedValue) {
                        onMonthClick.invoke(item)
                        // Unchecking the old button fires its own listener, which sets
                        // checkedButton to null before it is reassigned below.
                        checkedButton?.isChecked = false
                        // This clears the item's flag too, so the old month binds unchecked when
                        // it scrolls back into view.
                        checkedItem?.isChecked = false
                        checkedButton = compoundButton as RadioButton
                        item.isChecked = true
                        checkedItem = item
                    } else {
                        checkedButton = null
                    }
                }
            }
        }
    }
}
