/*
 * Base for per-view-type list renderers: each delegate owns one view type and layout, inflates
 * holders for them and binds items through them.
 */
package ui.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class AdapterDelegate<T>(
    private val viewType: Int,
    private val layoutResId: Int,
) {

    fun getViewType(): Int {
        return viewType
    }

    abstract fun onCreateHolder(itemView: View): ItemViewHolder<T>

    open fun bind(holder: ItemViewHolder<T>, item: ListItem<T>) {
        holder.bind(item)
    }

    fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the view itself.
        val itemView = inflater.inflate(layoutResId, parent, false)
        return onCreateHolder(itemView)
    }

}
