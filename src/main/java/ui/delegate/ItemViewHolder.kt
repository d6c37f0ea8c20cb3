/*
 * Base view holder that keeps the most recently bound ListItem; subclasses that override bind
 * should call super to keep it set.
 */
package ui.delegate

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context get() = itemView.context
    private var item: ListItem<T>? = null

    open fun bind(item: ListItem<T>) {
        this.item = item
    }
}
