package app.search.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemKeyProvider : Function1<LazyGridItemSpanScope, Any> {
    /**
     * The item argument is never read, so the key depends only on GridItemSpan(2).
     */
    fun itemKey(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(2)

    override fun invoke(item: LazyGridItemSpanScope): Any = itemKey(item)
}
