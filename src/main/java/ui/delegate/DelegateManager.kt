package ui.delegate

import android.view.ViewGroup
import fallbackitem.FallbackItemFactory
import h0.h_2

class DelegateManager<T> {

    private val delegates = h_2<AdapterDelegate<T>>()
    private val fallbackDelegate = FallbackItemFactory<T>()

    init {
        // Registered first, so adding another delegate with the fallback's view type throws.
        addDelegate(fallbackDelegate)
    }

    // Unknown view types fall back to the delegate registered under view type 0
    private fun findDelegate(viewType: Int): AdapterDelegate<T> {
        return delegates.g(viewType)
            ?: delegates.g(0)
            ?: error("Where is fallback delegate?")
    }

    fun <D : AdapterDelegate<T>> addDelegate(delegate: D) {
        // A view type can be registered once only; a second delegate for it throws
        // IllegalArgumentException.
        if (delegates.g(delegate.getViewType()) != null) {
            throw IllegalArgumentException("The delegate has been already added: ${delegate::class.java.simpleName}")
        }
        delegates.m(delegate.getViewType(), delegate)
    }

    fun bind(holder: ItemViewHolder<T>, item: ListItem<T>) {
        // The holder's own view type is used, so it binds with the delegate that created it.
        val delegate = findDelegate(holder.itemViewType)
        delegate.bind(holder, item)
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val delegate = findDelegate(viewType)
        return delegate.createViewHolder(parent)
    }

}
