/*
 * Turns sync progress into a categories screen state, loads combos priced for the chosen store,
 * and holds the screen's dialog and bottom-sheet flags. Categories are fetched only when the sync
 * manager reports loading Done while its UI state is Loading. Each result is then filtered against
 * local data for the selected address's store. Sync errors and an empty catalog are sent as
 * one-off effects through a channel, separate from the state flows. `retryCategories` re-runs the
 * whole categories pipeline through the shared `RetryController`.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CategoryRepository
import app.catalog.CombosRepository
import app.catalog.GoodsSearchSource
import app.catalog.PricelistRepository
import app.core.Either
import app.core.RetryController
import app.sync.UiState
import app.sync.SyncManager
import com.rennonor.common.utils.UiResult
import com.rennonor.common.utils.retryOnTrigger
import com.rennonor.data.model.entity.delivery.catalog.toCategory
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.v2.catalog.combos.toComboListResponse
import com.rennonor.delivery.ui.catalog.ui.CatalogEffect.EmptyEffect
import com.rennonor.delivery.ui.catalog.ui.CatalogEffect.ErrorEffect
import com.rennonor.delivery.ui.catalog.ui.CatalogEffect.OpenOrderDetailsEffect
import delivery.store.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import teldevia.TeldeViaSheetState

class CatalogViewModel(
    userPreferences: UserPreferences,
    private val catalogRemoteRepository: CombosRepository,
    private val catalogLocalRepository: CategoryRepository,
    private val syncRepository: SyncManager,
    private val goodsRepository: GoodsSearchSource,
    private val priceListRepository: PricelistRepository
) : ViewModel() {

    /**
     * Shared by the `retryOnTrigger` block and `retryCategories`; calling `retry()` restarts the
     * pipeline from the sync-state combine.
     */
    private val retryController = RetryController()

    /**
     * Started eagerly so the later `.value` reads see the latest address; it is null until
     * preferences emit.
     */
    private val clientAddress: StateFlow<ClientAddress?> = userPreferences.selectedAddressFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _uiState = MutableStateFlow(CatalogScreenUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * A default `Channel` is rendezvous, so `send` suspends until a collector takes the effect,
     * and each effect reaches only one collector.
     */
    private val _events = Channel<CatalogEffect>()
    val events = _events.receiveAsFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val categories: StateFlow<UiResult> = retryController
        .retryOnTrigger {
            // Emits a new pair whenever either sync flow changes, always pairing the latest value
            // of each.
            syncRepository.loadState.combine(syncRepository.uiState) { loadState, uiState -> loadState to uiState }
                .onEach { (loadState, uiState) ->
                    if (loadState is UiState.Error || uiState is UiState.Error) {
                        // Runs before the filter, so an error effect is sent for every pair where
                        // either side is Error, and those pairs never trigger a fetch.
                        _events.send(ErrorEffect("Произошла ошибка"))
                    }
                }
                // categories are requested only once sync is done and the screen is loading
                .filter { (loadState, uiState) ->
                    loadState is UiState.Done && uiState is UiState.Loading
                }
                .onEach {
                    // A shop refresh is requested once per pair that passes the filter, before
                    // categories are fetched.
                    catalogRemoteRepository.requestShopRefresh()
                }
                .transformLatest {
                    // `transformLatest` cancels an unfinished fetch when another qualifying pair
                    // arrives.
                    emitAll(catalogRemoteRepository.fetchCategories())
                }
        }
        .transform { uiResult ->
            when (uiResult) {
                is Either.Left -> emit(UiResult.Loading)

                is Either.Right -> {

                    // An empty category list counts as a failure and never becomes Success.
                    if (uiResult.right.categories.isNotEmpty()) {

                        emit(
                            withContext(Dispatchers.Default) {
                                UiResult.Success(
                                    catalogLocalRepository.getAvailableCategories(
                                        uiResult.right.categories,
                                        clientAddress.value?.storeId
                                    ).map {
                                        it.toCategory()
                                    }
                                )
                            }
                        )
                    } else {
                        _events.send(ErrorEffect("Каталог пришел пустым"))
                        // The error effect goes out first, then the state stays Loading rather
                        // than Success.
                        emit(UiResult.Loading)
                    }
                }

            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = UiResult.Idle
        )


    /**
     * `distinctUntilChanged` skips a repeated equal combos result, so stock and price lookups are
     * not redone for it.
     */
    val combos = catalogRemoteRepository.combosFlow
        .distinctUntilChanged()
        .transform { uiResult ->
            when (uiResult) {
                is Either.Left -> emit(UiResult.Loading)
                is Either.Right -> {

                    uiResult.right.toString()

                    emit(
                        withContext(Dispatchers.Default) {
                            val combos = uiResult.right
                            // Product ids from all combos are joined into one list; an id shared
                            // by two combos appears twice.
                            val comboProductsIds = combos.combos.map { it.productsList }.flatten()
                            val comboStocks =
                                goodsRepository.findGoodsByIds(comboProductsIds)
                            val clientAddr = clientAddress.value
                            val priceList = priceListRepository.getPricelists(
                                comboProductsIds,
                                clientAddr?.storeId ?: ""
                            )
                            UiResult.Success(
                                uiResult.right.toComboListResponse(
                                    comboStocks,
                                    priceList,
                                )
                            )
                        }
                    )
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = UiResult.Loading
        )

    /**
     * Answers by asking the local repository's `categoryExists` with the given id.
     */
    suspend fun isProductInCatalog(id: String): Boolean =
        catalogLocalRepository.categoryExists(id)

    fun refresh() {
        // Launched because sending to the channel can suspend; the dialog is hidden before the
        // effect is sent.
        viewModelScope.launch {
            _uiState.update {
                it.copy(confirmChangeAddressDialogVisible = false)
            }
            _events.send(EmptyEffect)
        }

    }

    fun collapseSheet() {
        // Hides both dialogs in one state update.
        _uiState.update {
            it.copy(
                locationPermissionDialogVisible = false,
                confirmChangeAddressDialogVisible = false
            )
        }

    }

    fun expandSheet() {
        _uiState.update {
            it.copy(confirmChangeAddressDialogVisible = true)
        }
    }

    fun emitDefaultEvent() {
        viewModelScope.launch {
            // Sends an error effect with a null message.
            _events.send(ErrorEffect(null))
        }
    }

    fun retryCategories() {
        viewModelScope.launch {
            // Launched because `retry()` is a suspend call.
            retryController.retry()
        }
    }

    /**
     * Only the location-permission dialog flag is changed.
     */
    fun showLoading() {
        _uiState.update {
            it.copy(
                locationPermissionDialogVisible = true
            )
        }
    }

    fun updateQuantity(newValue: Int) {
        viewModelScope.launch {
            // Replaces the whole sheet state, so only the amount comes from the caller.
            _uiState.update { state ->
                state.copy(
                    teldeViaSheetDataState = TeldeViaSheetState(
                        currentAmount = newValue,
                        maxAmount = 10,
                        price = 500.0
                    )
                )
            }
        }
    }

    fun showOrderDetails(orderId: String) {
        viewModelScope.launch {
            // Waits half a second before sending the open effect.
            delay(500)

            _events.send(OpenOrderDetailsEffect(orderId))
        }
    }
}
