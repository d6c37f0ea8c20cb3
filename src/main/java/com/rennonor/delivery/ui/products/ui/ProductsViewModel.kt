/*
 * Loads the products of a group taken from saved state for the store of the selected address, and
 * keeps the filter sheet state in step with them. The group and address flows feed a repository
 * flow, and each result updates productsState and filterState. Filter edits change only
 * filterState until applyFilters turns it into a Filters object and reloads. Sync signals reload
 * with the last applied filters. loadJob keeps a single load running at a time.
 */
package com.rennonor.delivery.ui.products.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.product.Filters
import com.rennonor.data.model.remote.product.Prices
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toApplyingFilters
import com.rennonor.data.model.remote.product.toUiItemList
import app.filter.BaseFilterState
import app.filter.FiltersSheetDateState
import app.filter.SelectableItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import delivery.store.UserPreferences
import app.products.ProductsGroupRepository
import app.productsui.ProductsScreenState
import app.search.ui.sortOptions
import app.search.ui.toFilterState
import app.sync.SyncManager

class ProductsViewModel(
  private val repo: ProductsGroupRepository,
  private val userPreferences: UserPreferences,
  syncRepository: SyncManager,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Emits null until the "products_group" key is set in the handle, then emits again on each
   * change to it.
   */
  private val groupFlow: StateFlow<ProductsGroup?> = savedStateHandle.getStateFlow("products_group", null)

  val productsState = MutableStateFlow(ProductsScreenState())
  internal val filterState = MutableStateFlow(FiltersSheetDateState(sortOptions))

  /**
   * Channel() with no capacity is a rendezvous channel, so each send here suspends until the UI
   * receives it.
   */
  var events = Channel<ProductsUiState>()
    private set

  /**
   * Started eagerly so that addresses.value already holds the store id when loadProducts reads it.
   */
  val addresses: StateFlow<ClientAddress?> =
    userPreferences.selectedAddressFlow
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * Filters from the latest server response. They supply the brand and option lists when nothing
   * is applied, and they are the source for resetFilters.
   */
  private var serverFilters: Filters? = null
  /**
   * Stays null until applyFilters runs, so sync reloads before then use server defaults.
   */
  private var selectedFilters: Filters? = null
  private var loadJob: Job? = null

  init {
    loadProducts(null)

    // Reload with the currently applied filters whenever the sync repository signals a change
    syncRepository.refreshSignals
      .onEach { loadProducts(selectedFilters) }
      .launchIn(viewModelScope)
  }

  private fun loadProducts(filters: Filters?) {
    // Cancelling the previous load stops a response for an older filter set from overwriting newer
    // state.
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
      // The address is only a trigger here: an address change re-emits the current group, and the
      // store id is read from addresses.value below.
      groupFlow.combine(addresses) { group, _ -> group }
        .onStart {
          productsState.update { it.copy(loading = true) }
          events.send(ProductsUiState.Idle)
        }
        .transformLatest { group ->
          val storeId = addresses.value?.storeId
          emitAll(
            if (group?.id != null && storeId != null) {
              repo.loadProductsFromGroup(
                categoryId = group.id!!, storeId = storeId,
                filters = filters?.toApplyingFilters()
              )
            } else emptyFlow()
          )
        }
        .collectLatest { dto ->
          serverFilters = dto.filters
          // Applied filters win. With filters null and the server sending brands [A, B], the sheet
          // is built from the server's filters.
          val filtersToUi = filters ?: serverFilters

          productsState.update {
            it.copy(
              productsGroupName = dto.groupName,
              products = dto.list?.toUiItemList()?.filter { it.isAvailable == true },
              loading = false,
              emptyResultDialogVisible = filters != null && dto.products.isEmpty()
            )
          }

          // With applied filters, the user's price range, brands and properties are kept. Without
          // them, brands and options are rebuilt unselected from the first value of each server
          // map. The sort option is always carried over, and if no filters exist the default sheet
          // is used.
          filterState.emit(
            filtersToUi?.let { filtersToUi ->
              filtersToUi.toFilterState(
                sumValueRange = if (filters != null) filterState.value.sumValueRange else null,
                selectedOption = filterState.value.selectedOption,
                brands = if (filters != null) filterState.value.brands else serverFilters?.brands?.map { SelectableItemState(it.values.first(), false) } ?: listOf(),
                properties = if (filters != null) filterState.value.properties else serverFilters?.options?.map { SelectableItemState(it.values.first(), false) } ?: listOf(),
              )
            } ?: FiltersSheetDateState(sortOptions)
          )
        }
    }
  }

  // region Filters

  fun setPriceRange(values: IntRange) {
    viewModelScope.launch {
      filterState.emit(filterState.value.copy(selectedSumValueRange = values))
    }
  }

  fun applyFilters() {
    val selectedRange = filterState.value.selectedSumValueRange
    val selectedOption = filterState.value.selectedOption?.code
    val properties = filterState.value.properties
    val brands = filterState.value.brands
    // An IntRange of 100..500 becomes Prices(100.0, 500.0).
    val priceRange = Prices(selectedRange.first.toDouble(), selectedRange.last.toDouble())

    // Each selected item becomes a one-entry map of title to title.
    selectedFilters = Filters(
      brands = brands.filter { it.isSelected }.map { mapOf(it.title to it.title) },
      options = properties.filter { it.isSelected }.map { mapOf(it.title to it.title) },
      prices = priceRange,
      sortingBy = selectedOption
    )

    loadProducts(selectedFilters)
  }

  internal fun selectCategory(item: BaseFilterState) {
    viewModelScope.launch {
      filterState.emit(filterState.value.copy(selectedOption = item))
    }
  }

  internal fun toggleBrand(item: SelectableItemState) {
    viewModelScope.launch {
      val brandsState = filterState.value.brands.map {
        // Items match by title, and the new state flips the passed item's own isSelected flag
        // rather than the stored item's.
        if (it.title == item.title) item.copy(isSelected = !item.isSelected) else it
      }
      filterState.emit(filterState.value.copy(brands = brandsState))
    }
  }

  internal fun toggleOption(item: SelectableItemState) {
    viewModelScope.launch {
      val optionsState = filterState.value.properties.map {
        if (it.title == item.title) item.copy(isSelected = !item.isSelected) else it
      }
      filterState.emit(filterState.value.copy(properties = optionsState))
    }
  }

  fun resetFilters() {
    viewModelScope.launch {
      // Clears every selection back to the server's lists but does not reload, and selectedFilters
      // keeps the last applied filters until applyFilters runs again.
      val newState = serverFilters?.let {
        it.toFilterState(
          brands = serverFilters?.brands?.map { SelectableItemState(it.values.first(), false) } ?: listOf(),
          properties = serverFilters?.options?.map { SelectableItemState(it.values.first(), false) } ?: listOf(),
        )
      } ?: FiltersSheetDateState(sortOptions)
      filterState.emit(newState)
    }
  }

  // endregion


  fun clearErrors() {
    // Only hides the empty-result dialog. The product list is left unchanged.
    productsState.update { it.copy(emptyResultDialogVisible = false) }
  }
  fun retry() {
    viewModelScope.launch {
      events.send(ProductsUiState.Loading)
    }
  }

  fun selectProduct(productItem: ProductUiItem) {
    viewModelScope.launch {
      productsState.update { it.copy(selectedProductItem = productItem) }
      events.send(ProductsUiState.Error)
    }
  }
}
