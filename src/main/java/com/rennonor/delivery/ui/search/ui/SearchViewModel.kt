/*
 * Holds the state of a product search screen: the query and results in searchState, the editable
 * filter sheet in filterState, and one-off screen signals sent through the events channel. A
 * search goes out only when the query has at least three characters and the selected address
 * supplies a store. Each search that passes the length check cancels the one still running.
 * applyFilters turns the sheet's selections into Filters, remembers them and searches again, and a
 * refresh signal from the sync manager repeats the search with those remembered filters. After
 * each search the sheet is rebuilt from the filters the repository returned, and resetFilters
 * rebuilds it from that last set with nothing selected.
 */
package com.rennonor.delivery.ui.search.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import delivery.catalog.ProductRepository
import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.product.Filters
import com.rennonor.data.model.remote.product.Prices
import com.rennonor.data.model.remote.product.ProductUiItem
import app.core.Either
import app.filter.BaseFilterState
import app.filter.FiltersSheetDateState
import app.filter.SelectableItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import delivery.store.UserPreferences
import app.search.ui.SearchScreenState
import app.search.ui.sortOptions
import app.search.ui.toFilterState
import app.sync.SyncManager

class SearchViewModel(
    val repository: ProductRepository,
    syncRepository: SyncManager,
    userPreferences: UserPreferences,
) : ViewModel() {
    val searchState = MutableStateFlow(SearchScreenState())
    /**
     * Starts as an empty sheet whose sort choices are sortOptions; search and resetFilters replace
     * it as a whole.
     */
    internal val filterState = MutableStateFlow(FiltersSheetDateState(defaultOptions = sortOptions))
    /**
     * A Channel built with no capacity argument is a rendezvous channel, so each send suspends
     * until a collector receives it; a search job waits at its first send while nothing is
     * collecting.
     */
    val events = Channel<SearchUiState>()
    /**
     * Shared eagerly with an initial null, so until the preferences flow emits, search stops
     * before calling the repository.
     */
    val clientAddress =
        userPreferences.selectedAddressFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null,
        )

    /**
     * Filters the repository returned with the latest result, possibly null; used to fill an
     * unfiltered sheet and by resetFilters.
     */
    private var currentFilters: Filters? = null
    /**
     * Set only by applyFilters, so refresh signals repeat the last applied filters, or none if
     * nothing was applied yet.
     */
    private var pendingFilters: Filters? = null
    private var searchJob: Job? = null

    init {
        loadCategories()
        // Goes through the same length and store checks as a typed query.
        syncRepository.refreshSignals
            .onEach { search(searchState.value.searchQuery, pendingFilters) }
            .launchIn(viewModelScope)
    }

    private fun loadCategories() {
        searchState.update { it.copy(loading = true) }
        viewModelScope.launch {
            // collectLatest drops work on an older emission when a new one arrives; a failure only
            // logs and clears the loading flag, leaving the previous categories in place.
            repository.getCategories().collectLatest { loadingState ->
                when (loadingState) {
                    is Either.Left -> {
                        Log.e("SearchViewModel", loadingState.left.localizedMessage ?: "")
                        searchState.update { it.copy(loading = false) }
                    }

                    is Either.Right -> {
                        searchState.update {
                            it.copy(
                                loading = false,
                                suggestedCategories = loadingState.right.categories,
                            )
                        }
                    }
                }
            }
        }
    }

    fun applyFilters() {
        val to = filterState.value.selectedSumValueRange.last
        val from = filterState.value.selectedSumValueRange.first
        val code = filterState.value.selectedOption?.code
        // Each selected title becomes a one-entry map from the title to itself; search later reads
        // it back with values.first().
        val options =
            filterState.value.properties
                .filter { it.isSelected }
                .map { mapOf(it.title to it.title) }
        val brands =
            filterState.value.brands
                .filter { it.isSelected }
                .map { mapOf(it.title to it.title) }

        // Prices come from the selected range, so 100..500 gives Prices(100.0, 500.0); sortingBy
        // is null when no sort option is chosen.
        val newFilters =
            Filters(
                brands = brands,
                options = options,
                prices = Prices(from.toDouble(), to.toDouble()),
                sortingBy = code,
            )
        pendingFilters = newFilters
        search(searchState.value.searchQuery, newFilters)
    }

    // Hides the empty-result dialog.
    fun clearLoading() {
        searchState.update { it.copy(emptyResultDialogVisible = false) }
    }

    fun search(
        query: String,
        filters: Filters? = null,
    ) {
        // An empty query also drops the old result; a short but non-empty query keeps it and only
        // stores the text.
        searchState.update {
            it.copy(
                searchQuery = query,
                searchResult = if (query.isEmpty()) null else it.searchResult,
            )
        }

        // Queries shorter than three characters are not sent.
        if (searchState.value.searchQuery.length < 3) return

        // Cancelling the old job keeps a slower earlier search from writing its result over a
        // newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            events.send(SearchUiState.Idle)
            searchState.update { it.copy(loading = true) }

            val searchQuery = searchState.value.searchQuery
            // Without a store the loading flag is cleared and the repository is not called.
            val storeId = clientAddress.value?.storeId ?: run {
                searchState.update { it.copy(loading = false) }
                return@launch
            }

            val sendFilters = filters?.options?.map { it.values.first() }
            val sendBrands = filters?.brands?.map { it.values.first() }
            val sendPrices = filters?.prices ?: Prices(0.0, 0.0)

            val result =
                repository.searchProducts(
                    searchQuery = searchQuery,
                    storeId = storeId,
                    filters =
                        if (filters != null) {
                            ApplyingFilters(
                                brands = sendBrands,
                                prices = sendPrices,
                                options = sendFilters,
                                sorting_by = filters.sortingBy,
                            )
                        } else {
                            null
                        },
                )

            // Overwritten by every completed search, including a null result, before the sheet is
            // rebuilt.
            currentFilters = result.filters

            val effectiveFilters = filters ?: currentFilters

            val state = filterState.value
            // With explicit filters the sheet keeps the user's price range, brands and properties;
            // without them the range is null and brands and properties come from the returned
            // filters, all unselected. For example, returned brands [{"A" to "A"}] give
            // [SelectableItemState("A", false)]. The chosen sort option is kept in both cases.
            val resultFilters =
                effectiveFilters?.let { f ->
                    f.toFilterState(
                        sumValueRange = if (filters != null) state.sumValueRange else null,
                        selectedOption = state.selectedOption,
                        brands =
                            (if (filters != null) state.brands else null) ?: currentFilters?.brands?.map {
                                SelectableItemState(
                                    it.values.first(),
                                    false,
                                )
                            } ?: emptyList(),
                        properties =
                            (if (filters != null) state.properties else null) ?: currentFilters?.options?.map {
                                SelectableItemState(
                                    it.values.first(),
                                    false,
                                )
                            } ?: emptyList(),
                    )
                } ?: FiltersSheetDateState(defaultOptions = sortOptions)

            searchState.update {
                it.copy(
                    loading = false,
                    searchResult = result,
                    emptyResultDialogVisible = result.productsList.isNullOrEmpty() && filters != null,
                )
            }
            // Emitted after searchState is updated, so results arrive before the rebuilt sheet.
            filterState.emit(resultFilters)
        }
    }

    fun openFilters() {
        viewModelScope.launch {
            events.send(SearchUiState.Loading)
        }
    }

    /**
     * Only records the selection; the range reaches a search when applyFilters runs.
     */
    fun setPriceRange(values: IntRange) {
        viewModelScope.launch {
            filterState.emit(filterState.value.copy(selectedSumValueRange = values))
        }
    }

    internal fun selectItem(item: BaseFilterState) {
        viewModelScope.launch {
            filterState.emit(filterState.value.copy(selectedOption = item))
        }
    }

    // Flips the selection of the matching brand entry.
    internal fun toggleOption(item: SelectableItemState) {
        viewModelScope.launch {
            filterState.emit(
                filterState.value.copy(
                    brands =
                        filterState.value.brands.map { itemState ->
                            if (itemState.title == item.title) {
                                item.copy(isSelected = !item.isSelected)
                            } else {
                                itemState
                            }
                        },
                ),
            )
        }
    }

    // Flips the selection of the matching property entry.
    internal fun toggleBrand(item: SelectableItemState) {
        viewModelScope.launch {
            filterState.emit(
                filterState.value.copy(
                    properties =
                        filterState.value.properties.map { itemState ->
                            if (itemState.title == item.title) {
                                item.copy(isSelected = !item.isSelected)
                            } else {
                                itemState
                            }
                        },
                ),
            )
        }
    }

    fun openProduct(productItem: ProductUiItem) {
        viewModelScope.launch {
            // The product is stored before the Results event is sent, so whoever receives the
            // event can read it from searchState.
            searchState.update {
                it.copy(
                    selectedProductItem = productItem,
                )
            }
            events.send(SearchUiState.Results)
        }
    }

    /**
     * Brands and options are rebuilt unselected from the last returned filters; sumValueRange and
     * selectedOption are not passed. With no returned filters yet, the sheet goes back to the
     * default.
     */
    fun resetFilters() {
        viewModelScope.launch {
            val fils = currentFilters
            val selectedBrands = fils?.brands?.map { SelectableItemState(it.values.first(), false) } ?: emptyList()
            val selectedOptions = fils?.options?.map { SelectableItemState(it.values.first(), false) } ?: emptyList()
            val state =
                fils?.let {
                    it.toFilterState(
                        brands = selectedBrands,
                        properties = selectedOptions,
                    )
                } ?: FiltersSheetDateState(defaultOptions = sortOptions)
            filterState.emit(state)
        }
    }
}
