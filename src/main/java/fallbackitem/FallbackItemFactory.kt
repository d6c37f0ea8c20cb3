/*
 * A list delegate for view type 0 that inflates the fallback item layout and wraps each view in
 * FallbackViewHolder.
 */
package fallbackitem

import android.view.View
import com.ru.rennonor.R.layout as LayoutIds
import ui.delegate.AdapterDelegate

class FallbackItemFactory<T> : AdapterDelegate<T>(
    viewType = 0,
    layoutResId = LayoutIds.dg_item_fallback,
) {

    override fun onCreateHolder(itemView: View): FallbackViewHolder<T> {
        return FallbackViewHolder(itemView)
    }
}
