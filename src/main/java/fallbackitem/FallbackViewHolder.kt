/*
 * A holder for fallback rows: after the base bind runs, it fills the title view, which is looked
 * up once on first use, with the item's view type number.
 */
package fallbackitem

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.ru.rennonor.R.id as IdRes
import ui.delegate.ItemViewHolder
import ui.delegate.ListItem

class FallbackViewHolder<T>(itemView: View) : ItemViewHolder<T>(itemView) {

    private val titleView by lazy { itemView.findViewById<TextView>(IdRes.title) }

    @SuppressLint("SetTextI18n")
    override fun bind(item: ListItem<T>) {
        super.bind(item)
        titleView!!.text = "View type ${item.getViewType()}"
    }
}
