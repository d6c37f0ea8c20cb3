/*
 * Shows a collapsible list of sort periods under an icon, and tapping the icon expands or
 * collapses it. Assigning items or selectedSortType rebuilds the adapter's state holders, and only
 * the entry equal to selectedSortType is marked as checked. Tapping a row reports its period
 * through onItemSelectedListener and moves the check mark inside the adapter, but selectedSortType
 * itself is not changed. The next assignment to items or selectedSortType therefore recomputes the
 * check marks from selectedSortType again.
 */
package com.ru.rennonor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.getColorCompat
import app.databinding.PopupMenuSortBinding
import kotlin.jvm.JvmOverloads
import net.cachapa.expandablelayout.ExpandableLayout
import app.sorting.SortPeriod

class ExpandableSortPopupMenu @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet?
) : ExpandableLayout(context, attr) {

    private val adapter = SortTypeAdapter()

    private val binding: PopupMenuSortBinding

    // attrs
    private val backgroundRes: Int = R.drawable.background_sort_popup_menu
    /**
     * Used as the default when the XML attribute is absent. The final value is applied in
     * setupViews through setDuration.
     */
    private var duration: Int = 700
    var onItemSelectedListener: ((SortPeriod) -> Unit)? = null

    var selectedSortType: SortPeriod? = null
        set(value) {
            field = value
            updateAdapterItems()
        }

    var items: List<SortPeriod> = emptyList()
        set(value) {
            field = value
            updateAdapterItems()
        }

    /**
     * readAttributes runs before setupViews so that setDuration receives the XML value rather than
     * the 700 default. The layout is inflated straight into this view, so binding exists before
     * setupViews touches its children.
     */
    init {
        readAttributes(attr)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_popup_menu_sort, this, true)
        setupViews()
    }

    private fun setupViews() {
        binding.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.setBackgroundResource(backgroundRes)

            iconView.setOnClickListener { onMenuClicked(it) }
        }

        setDuration(duration)
    }

    private fun readAttributes(attr: AttributeSet?) {
        context.theme.obtainStyledAttributes(attr, R.styleable.ExpandablePopupMenu, 0, 0).run {
            try {
                duration = getInteger(R.styleable.ExpandablePopupMenu_duration, duration)
            } finally {
                recycle()
            }
        }
    }

    private fun updateAdapterItems() {
        // A null selectedSortType leaves every row unchecked. Duplicate periods in items would all
        // be checked together, because the match is by equality.
        adapter.items = items.map { SortTypeStateHolder(it, it == selectedSortType) }
        adapter.notifyDataSetChanged()
    }

    private fun onMenuClicked(view: View) {
        toggle()
    }

    private inner class SortTypeAdapter(
            var items: List<SortTypeStateHolder> = emptyList()
    ) : RecyclerView.Adapter<SortTypeAdapter.SortTypeViewHolder>() {

        /**
         * The listener runs before the flags change, so during the callback the adapter still
         * shows the previous check. Exactly one holder ends up checked afterwards.
         */
        private fun onItemClick(itemView: View, position: Int) {
            onItemSelectedListener?.invoke(items[position].sortType)

            items.forEach { it.isChecked = false }
            items[position].isChecked = true

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortTypeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_sort_type, parent, false)
            return SortTypeViewHolder(view)
        }

        override fun onBindViewHolder(holder: SortTypeViewHolder, position: Int) {
            // The click lambda captures the position from bind time. Each notifyDataSetChanged
            // rebinds the rows, so the captured value matches the current list.
            holder.checkedTextView.setOnClickListener { onItemClick(it, position) }
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        inner class SortTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Throws during view holder creation if item_list_sort_type lacks a checkedTextView
             * id.
             */
            val checkedTextView: TextView = view.findViewById<TextView>(R.id.checkedTextView)!!

            fun bind(item: SortTypeStateHolder) {
                checkedTextView.apply {
                    val colorRes = if (item.isChecked) R.color.color_profile_blue else R.color.label

                    text = context.getString(item.sortType.getTitleResId())
                    setTextColor(context.getColorCompat(colorRes))
                }
            }
        }
    }

    /**
     * isChecked is mutable so that a click can move the check mark without building new holders.
     */
    data class SortTypeStateHolder(
            val sortType: SortPeriod,
            var isChecked: Boolean
    )

    /**
     * True only when ExpandableLayout's state equals 0 or 3.
     */
    val isSettled: Boolean
        get() = state == 0 || state == 3

    companion object {
        const val DEFAULT_MAX_ITEMS = 8

    }

}
