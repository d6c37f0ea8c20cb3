/*
 * Backs the delivery cart screen by holding one CartState in a StateFlow and sending one-off
 * CartEffect values through a channel that the UI collects. Cart loads start from the sync
 * manager's states, refresh signals and selected-address changes, and all of them pass through
 * syncStoreWhenReady. Each cart response is turned into a CartDTO by buildCartFlowFor, which adds
 * combos from the cached combos result plus goods, stocks and pricelists for the current store.
 * Points, promo codes, clearing, cards and order results are handed to the collector classes with
 * this view model, and those collectors call back into its internal members. Paying checks the
 * user type, weight and opening hours before an order is submitted and payment URLs are stored.
 */
package com.rennonor.delivery.ui.cart

import teldevia.TeldeViaSheetState
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cards.CardRepository
import app.cart.CartApi
import app.catalog.CombosRepository
import catalog.CombosState
import app.catalog.GoodsSearchSource
import app.catalog.PricelistRepository
import app.catalog.StocksRepository
import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.Stocks
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.model.remote.v2.cart.CartResponse
import com.rennonor.data.model.remote.v2.cart.ProductsCart
import com.rennonor.data.model.remote.v2.cart.toCartDto
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import app.core.Either
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import delivery2.DeliveryModeListener
import app.network.NetworkErrors.isInternetError
import delivery.order.OrderRepository
import app.payment.PaymentService
import delivery.store.UserPreferences
import cart.CartState
import app.sync.UiState
import app.sync.SyncManager
import delivery.UserRepository
import java.util.Calendar

class CartViewModel(
    private val ordersRepository: OrderRepository,
    private val paymentRepository: PaymentService,
    internal val cartRepository: CartApi,
    private val catalogRepository: CombosRepository,
    private val goodsRepository: GoodsSearchSource,
    private val stocksRepository: StocksRepository,
    private val pricelistRepository: PricelistRepository,
    val userPreferences: UserPreferences,
    private val userManager: UserRepository,
    private val sberPayRepository: CardRepository,
    private val activityNavigator: DeliveryModeListener,
    private val syncRepository: SyncManager,
) : ViewModel() {

    /**
     * One-shot flag: setRetry raises it and emitPendingFeedback lowers it after scheduling its
     * delayed effect.
     */
    private var isRetry = false
    private val _state = MutableStateFlow(CartState())
    val uiState = _state
    /**
     * Built with the default capacity, so each send suspends its coroutine until a collector of
     * eventsFlow takes the effect. receiveAsFlow hands each effect to only one collector.
     */
    val eventChannel = Channel<CartEffect>()
    val eventsFlow: Flow<CartEffect> = eventChannel.receiveAsFlow()
    /**
     * Lazily starts observing the user only when something first reads or collects this flow, and
     * holds null until then.
     */
    val userFlow: StateFlow<DeliveryUser?> =
        userManager.observeDeliveryUser().stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Started eagerly but still null until the first address arrives. In that window
     * syncStoreWhenReady and the stock and pricelist loaders see no storeId and return early.
     */
    private val clientAddressFlow =
        userPreferences.selectedAddressFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The order matters only in that every observer is launched in viewModelScope, so each runs
     * until the view model is cleared.
     */
    init {
        loadCards()
        startObservers()
        observeCartChanges()
        observeCombosChanges()
    }

    private fun observeCartChanges() = viewModelScope.launch {
        // A cart load is attempted only when stocks are Done, pricelists are Loading and combos
        // are Ready. Any change to one of the three re-checks all three.
        combine(
            syncRepository.loadState,
            syncRepository.uiState,
            catalogRepository.shopStateFlow,
        ) { stocksState, pricelistsState, combosState ->
            Triple(stocksState, pricelistsState, combosState)
        }.collect { (stocksState, pricelistsState, combosState) ->
            if (stocksState is UiState.Done && pricelistsState is UiState.Loading && combosState is CombosState.Ready) {
                syncStoreWhenReady()
            }
        }
    }

    private fun observeCombosChanges() = viewModelScope.launch {
        // On every catalog update, only availability and maxCount of combos already in the cart
        // are refreshed from the latest cached combos result. Name, image, sum and count stay as
        // they were.
        catalogRepository.updateEvents.collect {
            // Returns when the cart has no combos, so an empty cart never receives a combo list.
            if (uiState.value.cart?.cart?.comboList.isNullOrEmpty()) return@collect
            val comboList = uiState.value.cart?.cart?.comboList
            val combosResult = catalogRepository.combosFlow.replayCache.lastOrNull()
            // A missing cache or a Left result leaves the state unchanged. A cart combo absent
            // from the cached list becomes unavailable with a null maxCount.
            if (combosResult is Either.Right) {
                val updatedList = comboList?.map { currCombo ->
                    val stockCombo = combosResult.right.combos.find { it.id == currCombo?.id }
                    Combo(
                        displayName = currCombo?.displayName,
                        id = currCombo?.id ?: "",
                        isAvailable = stockCombo?.isAvailable ?: false,
                        mainImage = currCombo?.mainImage,
                        maxCount = stockCombo?.availableCount?.toInt(),
                        endSumm = currCombo?.endSumm,
                        count = currCombo?.count,
                    )
                }
                _state.value =
                    _state.value.copy(cart = uiState.value.cart?.copy(cart = uiState.value.cart?.cart?.copy(comboList = updatedList)))
            }
        }
    }

    fun refreshCart() {
        viewModelScope.launch {
            // Sends the current slider value as the points to spend, then rebuilds the cart from
            // the response.
            cartRepository.spendPoints(uiState.value.pointsSliderState.sliderValue).collect { result ->
                when (result) {
                    is Either.Right -> buildCartFlowFor(result.right).collect { cart ->
                        _state.update { state -> state.copy(cart = cart) }
                    }
                    is Either.Left -> reportError(result.left)
                }
            }
        }
    }

    fun onCardDeleteClicked(cardId: String) {
        viewModelScope.launch {
            sberPayRepository.deleteCard(cardId).collect { result ->
                when (result) {
                    is Either.Right -> {
                        // Clears the selection only when the deleted card was the selected one.
                        // Then it reloads the list, so the UI never keeps a selected id for a card
                        // that was removed.
                        if (uiState.value.selectedCardId == cardId) {
                            _state.update { currentState -> currentState.copy(selectedCardId = "") }
                        }
                        loadCards()
                    }
                    is Either.Left -> reportError(result.left)
                }
            }
        }
    }

    fun onCartChanged(productUIModel: ProductUiItem, resultCallback: (CatalogDestination) -> Unit) {
        viewModelScope.launch {
            AddItemAction(resultCallback, this@CartViewModel, productUIModel).run()
        }
    }

    fun showLoading() {
        _state.update { it.copy(loading = true) }
    }

    fun hideLoading() {
        _state.update { it.copy(loading = false, toastText = null) }
    }

    /**
     * Returns null when the cache is empty or holds a Left, and reports the error only for a Left.
     * endSumm is parsed leniently, so "129.90" becomes 129.9 while text that is not a number
     * becomes null instead of throwing.
     */
    private suspend fun mapCombos(combosProductCartList: List<ProductsCart>): List<Combo>? {
        val combosResult = catalogRepository.combosFlow.replayCache.lastOrNull()
        if (combosResult is Either.Left) reportError(combosResult.left)
        else if (combosResult is Either.Right) {
            return combosProductCartList.map { cartCombo ->
                val stockCombo = combosResult.right.combos.find { it.id == cartCombo.id }
                Combo(
                    displayName = cartCombo.name,
                    id = cartCombo.id,
                    isAvailable = stockCombo?.isAvailable ?: false,
                    mainImage = cartCombo.imageUrl,
                    maxCount = stockCombo?.availableCount?.toInt(),
                    endSumm = cartCombo.endSumm.toDoubleOrNull(),
                    count = cartCombo.count,
                )
            }
        }
        return null
    }

    fun onPayClicked(onLoading: (Boolean) -> Unit, onFailure: () -> Unit, onSuccess: () -> Unit) {
        // With no user the method returns before the toast timer is launched.
        val userType = userManager.getOrCreateUser()?.userType ?: return
        when (userType) {
            DeliveryUser.UserType.UNAUTHORIZED -> {
                activityNavigator.onModeChanged(DeliveryModeListener.DeliveryMode.SIGN_FOR_DELIVERY)
            }
            DeliveryUser.UserType.AUTHORIZED -> {
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // Working hours are 6:00 to 18:59
                val isClosed = hour < 6 || hour > 18
                val cart = uiState.value.cart

                // Checks run in order, so an overweight cart shows only the weight toast even when
                // the shop is closed. Example: with shopIsClosed true, hour 20 gives the first
                // closed text, and hour 10 gives the second.
                when {
                    cart?.isOverweight == true -> _state.update {
                        it.copy(
                            toastText = "Превышен максимально допустимый вес заказа — ${it.cart?.maxWeight}!",
                        )
                    }
                    cart?.shopIsClosed == true && isClosed -> _state.update {
                        it.copy(toastText = "Магазин уже закрыт")
                    }
                    cart?.shopIsClosed == true && !isClosed -> _state.update {
                        it.copy(toastText = "Магазин еще не открыт")
                    }
                    else -> submitOrder(onLoading, onFailure, onSuccess)
                }
            }
            else -> {}
        }
        // Hide the toast after a short delay
        viewModelScope.launch {
            // Each call starts its own 2000 ms timer. The timer clears any toast, whichever branch
            // set it.
            delay(2000)
            _state.update { state -> state.copy(toastText = null) }
        }
    }

    /**
     * Sends BackEffect.
     */
    fun emitOpenCatalog() {
        // Closing the cart sheet shows the catalog under it.
        viewModelScope.launch { eventChannel.send(CartEffect.BackEffect) }
    }

    fun observeCartUpdates() {
        viewModelScope.launch {
            // collectLatest drops a sync check still running when the next refresh signal arrives.
            syncRepository.refreshSignals.collectLatest {
                syncStoreWhenReady()
            }
        }
    }

    fun onEnterPromoCodeClicked() {
        // Sends RetryEffect, not a promo effect.
        viewModelScope.launch { eventChannel.send(CartEffect.RetryEffect) }
    }

    fun onCardsEffect() {
    }

    fun onOpenCartClicked() {
        // Sends ApplyPromoEffect.
        viewModelScope.launch { eventChannel.send(CartEffect.ApplyPromoEffect) }
    }

    fun onCloseCartClicked() {
        viewModelScope.launch { eventChannel.send(CartEffect.BackEffect) }
    }

    fun onWriteOffPointsClicked() {
        // Only sends LoadingEffect. The points are spent by onApplyPointsClicked.
        viewModelScope.launch { eventChannel.send(CartEffect.LoadingEffect) }
    }

    fun onApplyPointsClicked() {
        viewModelScope.launch {
            // Uses the same spend request as refreshCart, but CartResponseCollector handles the
            // result.
            cartRepository.spendPoints(uiState.value.pointsSliderState.sliderValue)
                .collect(CartResponseCollector(this@CartViewModel))
        }
    }

    fun onConfirmWriteOffPoints() = onApplyPointsClicked()

    fun onTeldeViaClicked() {
        viewModelScope.launch { eventChannel.send(CartEffect.DismissEffect) }
    }

    fun onOpenMapClicked() {
        viewModelScope.launch { eventChannel.send(CartEffect.ShowCartEffect) }
    }

    fun onConfirmPaymentMethodClicked() {
        userPreferences.setSelectedCardId(uiState.value.selectedCardId)
        // The selection is saved to preferences before ClearCartEffect is sent.
        viewModelScope.launch { eventChannel.send(CartEffect.ClearCartEffect) }
    }

    fun onClearCartClicked() {
        _state.update { it.copy(confirmClearCartDialogIsVisible = true) }
    }

    fun onDismissRequest() {
        _state.update { it.copy(confirmClearCartDialogIsVisible = false) }
    }

    fun onConfirmClearCartClicked() {
        // The dialog is hidden before the request starts, so it stays closed even if clearing
        // fails.
        onDismissRequest()
        viewModelScope.launch {
            // getCartState sends the delete request with count 0, which empties the cart.
            cartRepository.getCartState().collect(CartResponseCollector(this@CartViewModel))
        }
    }

    fun onEditAddressClicked() {
        viewModelScope.launch { eventChannel.send(CartEffect.RemovePromoEffect) }
    }

    fun emitPendingFeedback() {
        // The flag is reset at once, while the effect comes 1500 ms later. A second call inside
        // that delay therefore sends nothing more.
        if (isRetry) {
            viewModelScope.launch {
                delay(1_500)
                eventChannel.send(CartEffect.ApplyPromoEffect)
            }
            isRetry = false
        }
    }

    fun setRetry(retry: Boolean) {
        isRetry = retry
    }

    fun onSelectCartItemClicked(cardId: String) {
        _state.update { state -> state.copy(selectedCardId = cardId) }
    }

    fun onSelectPaymentOption(paymentOptionId: String) {
        _state.update { state -> state.copy(selectedOptionId = paymentOptionId) }
    }

    fun onPickerValueChange(cost: Int) {
        viewModelScope.launch {
            // Replaces the whole sheet state with one built from the new cost on every change.
            _state.update { state -> state.copy(teldeViaState = TeldeViaSheetState(cost, 10, 500.0)) }
        }
    }

    fun onPointsValueChange(tip: Int) {
        viewModelScope.launch {
            // Only stores the slider value. Points are spent later by refreshCart or
            // onApplyPointsClicked.
            _state.update { state ->
                state.copy(pointsSliderState = uiState.value.pointsSliderState.copy(sliderValue = tip))
            }
        }
    }

    fun onSelectPaymentClicked() {
        viewModelScope.launch { eventChannel.send(CartEffect.CloseEffect) }
    }

    /**
     * Runs only when there is a store for the address, stocks are Done and pricelists are Loading.
     * Unlike observeCartChanges it does not check the combos state, so a call from the address or
     * refresh observers can load the cart before combos are ready.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun syncStoreWhenReady() {
        if (clientAddressFlow.value?.storeId == null) return
        if (syncRepository.loadState.value != UiState.Done) return
        if (syncRepository.uiState.value != UiState.Loading) return
        getCart()
        emitPendingFeedback()
    }

    fun getCart() {
        viewModelScope.launch {
            // A failure while building the cart is caught and reported. A Throwable that is not an
            // Exception is wrapped first, so reportError always gets an Exception.
            cartRepository.getCart().collect { result ->
                when (result) {
                    is Either.Right -> buildCartFlowFor(result.right).catch { e ->
                        reportError(if (e is Exception) e else Exception(e))
                    }.collectLatest { cart ->
                        savePhone(cart)
                        // The phone is saved before the state is updated, once for every built
                        // cart.
                        _state.update { state -> state.copy(cart = cart) }
                    }
                    is Either.Left -> reportError(result.left)
                }
            }
        }
    }

    private fun submitOrder(loading: (Boolean) -> Unit, onFailure: () -> Unit, orderCreated: () -> Unit) {
        // Loading is signalled at once, before the order request starts in the coroutine.
        loading(true)
        viewModelScope.launch {
            // Loading is switched off by the collector after every emission, on success and on
            // failure alike.
            ordersRepository.observeOrder().collect(OrderResultCollector(loading, this@CartViewModel, orderCreated))
        }
    }

    internal suspend fun requestPayment(orderId: String, orderSum: Int, bindingId: String, isAndroid: Boolean, orderResponse: String) {
        // The platform string and return address are sent only for Android. Otherwise both are
        // null and the browser path is used.
        paymentRepository.requestPayment(
            orderResponse,
            if (isAndroid) "android" else null,
            if (isAndroid) "myapp://delivery.example?orderNumber=$orderResponse" else null,
        ).collect { result ->
            when (result) {
                is Either.Right -> {
                    val response = result.right
                    // Collecting with an empty body waits until the order-id request finishes
                    // before the URLs are stored.
                    ordersRepository.sendOrderId(orderResponse, null).collect {}
                    val urls = userPreferences.getPaymentUrlsMap() as MutableMap<String, String>
                    // Stores the form URL under the order id and the app URL under "app_url_" plus
                    // the id. A missing app URL is saved as an empty string so the map keeps only
                    // non-null values.
                    urls[orderId] = response.formUrl
                    urls["app_url_$orderId"] = response.appUrl ?: ""
                    userPreferences.setPaymentUrlsMap(urls.toMap())
                    // The effect is sent after the URLs are persisted, so a screen opened from it
                    // can already read them.
                    if (isAndroid) {
                        eventChannel.send(CartEffect.OpenSberPayEffect(response, orderResponse))
                    } else {
                        eventChannel.send(CartEffect.OpenBrowserEffect(response.formUrl, orderResponse))
                    }
                }
                is Either.Left -> {
                    eventChannel.send(CartEffect.ErrorEffect(result.left.localizedMessage ?: ""))
                    Log.e("CartViewModel", result.left.localizedMessage ?: "")
                }
            }
        }
    }

    internal fun savePhone(cart: CartDTO) {
        // Adds a leading plus to the stored number, so "79001234567" becomes "+79001234567".
        userPreferences.setPhone("+${cart.phone}")
    }

    /**
     * delay is in milliseconds, and null refreshes with no wait. refreshCart launches its own
     * coroutine, so this one ends right after calling it.
     */
    fun scheduleCartRefresh(delay: Long? = null) {
        viewModelScope.launch {
            delay?.let { kotlinx.coroutines.delay(it) }
            refreshCart()
        }
    }

    fun onPromoCodeConfirmClicked(promoCode: String) {
        viewModelScope.launch {
            cartRepository.applyPromoCode(promoCode).collect(CartResponseCollector(this@CartViewModel, promoCode))
        }
    }

    private fun startObservers() {
        viewModelScope.launch {
            // Two separate collectors watch the selected address. This one updates the cart's
            // address, and the one below re-checks whether the cart can be loaded.
            userPreferences.selectedAddressFlow.collectLatest { address ->
                address?.let { updateCartSelectedAddress(it) }
            }
        }
        viewModelScope.launch {
            userPreferences.clientAddressesFlow.collectLatest { addresses ->
                addresses?.let { updateCartAddresses(it) }
            }
        }
        viewModelScope.launch {
            userPreferences.selectedAddressFlow.collectLatest {
                syncStoreWhenReady()
            }
        }
    }

    private fun loadCards() {
        viewModelScope.launch {
            sberPayRepository.getCards().collect(CardsResultCollector(this@CartViewModel))
        }
    }

    /**
     * The flow is cold and emits once. Combos, goods, stocks and pricelists are fetched one after
     * another only when the flow is collected, and a cart without combos passes null.
     */
    internal suspend fun buildCartFlowFor(cartResponse: CartResponse): Flow<CartDTO> = flow {
        val products = cartResponse.cart.productsCartList
        emit(
            cartResponse.toCartDto(
                cartResponse.cart.combos?.let { mapCombos(it) },
                loadGoods(products),
                loadStocks(products),
                loadPricelists(products)
            )
        )
    }

    private suspend fun loadGoods(productsInCart: List<ProductsCart>?): List<Goods> {
        // A null product list skips the request and gives an empty list.
        return if (productsInCart == null) emptyList() else goodsRepository.findGoodsByIds(productsInCart.map { it.id })
    }

    private suspend fun loadPricelists(productsInCart: List<ProductsCart>?): List<Pricelist> {
        // Without a store for the selected address no prices are fetched and an empty list is
        // returned.
        val storeId = clientAddressFlow.value?.storeId ?: return emptyList()
        return productsInCart?.let {
            pricelistRepository.getPricelists(it.map { product -> product.id }, storeId)
        } ?: emptyList()
    }

    private suspend fun loadStocks(productsInCart: List<ProductsCart>?): List<Stocks> {
        // Like loadPricelists, no storeId or no products gives an empty list and no request.
        val storeId = clientAddressFlow.value?.storeId ?: return emptyList()
        return productsInCart?.let {
            stocksRepository.getStocks(it.map { product -> product.id }, storeId)
        } ?: emptyList()
    }

    internal suspend fun reportError(exception: Exception) {
        // Connection errors get one fixed message. Other errors pass their own message, which may
        // be null.
        if (exception.isInternetError()) {
            eventChannel.send(CartEffect.ErrorEffect("Проверьте подключение к интернету"))
        } else {
            eventChannel.send(CartEffect.ErrorEffect(exception.message))
        }
    }
}
