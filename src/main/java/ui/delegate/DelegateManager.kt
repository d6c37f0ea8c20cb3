/*
 * Maps view types to AdapterDelegate instances and routes holder creation and binding to them,
 * registering a FallbackItemFactory at construction.
 */
package ui.delegate

import android.view.ViewGroup
import fallbackitem.FallbackItemFactory
import androidx.collection.SparseArrayCompat

class DelegateManager<T> {

    private val delegates = SparseArrayCompat<AdapterDelegate<T>>()
    private val fallbackDelegate = FallbackItemFactory<T>()

    init {
        addDelegate(fallbackDelegate)
    }

    // Unknown view types fall back to the delegate registered under view type 0
    private fun findDelegate(viewType: Int): AdapterDelegate<T> {
        // If neither the requested type nor 0 is registered, error throws IllegalStateException.
        return delegates.get(viewType)
            ?: delegates.get(0)
            ?: error("Where is fallback delegate?")
    }

    /**
     * View types must be unique. A delegate whose type is already present, including the
     * fallback's type, throws IllegalArgumentException.
     */
    fun <D : AdapterDelegate<T>> addDelegate(delegate: D) {
        if (delegates.get(delegate.getViewType()) != null) {
            throw IllegalArgumentException("The delegate has been already added: ${delegate::class.java.simpleName}")
        }
        delegates.put(delegate.getViewType(), delegate)
    }

    fun bind(holder: ItemViewHolder<T>, item: ListItem<T>) {
        // RecyclerView records itemViewType when the holder is created, so binding reaches the
        // delegate that created the holder.
        val delegate = findDelegate(holder.itemViewType)
        delegate.bind(holder, item)
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val delegate = findDelegate(viewType)
        return delegate.createViewHolder(parent)
    }

}
