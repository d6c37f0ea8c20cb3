/*
 * RecyclerView adapter that leaves item lookup to subclasses and hands view types, holder creation
 * and binding to a DelegateManager.
 */
package ui.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DelegatingAdapter<T> : RecyclerView.Adapter<ItemViewHolder<T>>() {

    abstract fun getItem(position: Int): ListItem<T>

    private val delegateManager = DelegateManager<T>()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        delegateManager.addDelegate(delegate)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        delegateManager.bind(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        return delegateManager.createViewHolder(parent, viewType)
    }

    /**
     * Each item's own view type picks the delegate in onCreateViewHolder. A type with no
     * registered delegate goes through the manager's fallback lookup.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

}
