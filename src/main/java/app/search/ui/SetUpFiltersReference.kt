package app.search.ui

import com.rennonor.delivery.ui.search.ui.SearchViewModel

internal class SetUpFiltersReference(
    private val receiver: SearchViewModel
) : Function0<Unit> {
    /**
     * Every call reaches openFilters, and repeated calls are not debounced here.
     */
    override fun invoke() {
        receiver.openFilters()
    }
}
