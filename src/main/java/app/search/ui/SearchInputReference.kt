package app.search.ui

import com.rennonor.delivery.ui.search.ui.SearchViewModel

internal class SearchInputReference(
    private val receiver: SearchViewModel
) : Function1<String, Unit> {
    /**
     * Forwards every query unchanged, an empty string included, to search.
     */
    override fun invoke(query: String) {
        receiver.search(query)
    }
}
