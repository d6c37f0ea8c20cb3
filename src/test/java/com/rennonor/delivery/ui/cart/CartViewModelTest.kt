package com.rennonor.delivery.ui.cart

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.cart.CartApi
import app.catalog.CombosRepository
import app.catalog.GoodsSearchSource
import app.catalog.PricelistRepository
import app.catalog.StocksRepository
import app.catalog3.StockStore
import app.core.Either
import app.payment.PaymentService
import app.session.MeltavoPreferences
import app.session.ProfileActions
import app.sync.UiState
import app.sync.ViewStateStore
import cards.CardRepository
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.Stocks
import com.rennonor.data.model.remote.delivery.payment.PaymentResponse
import com.rennonor.data.model.remote.request.GoodsType
import com.rennonor.data.model.remote.v2.cart.Address
import com.rennonor.data.model.remote.v2.cart.CartItemsResponse
import com.rennonor.data.model.remote.v2.cart.CartResponse
import com.rennonor.data.model.remote.v2.cart.Math
import com.rennonor.data.model.remote.v2.cart.Points
import delivery.UserRepository
import delivery.order.OrderRepository
import delivery.store.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Promo code in the cart sheet: an accepted code closes the sheet, a rejected one shows the error. */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun response(isPromo: Boolean, promoName: String?) = CartResponse(
        shopIsClosed = false, cartIsAvailable = true, minSumm = 0.0, deliveryCost = 0.0,
        isOverweight = false, weight = 0.0, cart = CartItemsResponse(), points = Points(0, 0),
        address = Address(inZone = true),
        math = Math(isPromo = isPromo, promoName = promoName, deliveryPrice = 0.0, bonusToUse = 0.0,
            totalSumm = 100.0, totalSummWithSales = 90.0),
    )

    private fun viewModel(promoResponse: CartResponse): CartViewModel {
        val prefs = UserPreferences(context, scope, object : ProfileActions {
            override fun onBack() {}
            override fun onSkip() {}
            override fun onConfirm() {}
            override fun submitProfile(fullName: String, phone: String, email: String?) {}
            override fun onDismiss() {}
            override fun onRetry() {}
        })
        val users = UserRepository(prefs, MeltavoPreferences(context, scope))
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        val cartApi = object : CartApi {
            override fun addToCart(productId: String, productCount: Int, goodsType: GoodsType) = emptyFlow<Either<Exception, CartResponse>>()
            override fun getCart() = emptyFlow<Either<Exception, CartResponse>>()
            override fun getCartState() = emptyFlow<Either<Exception, CartResponse>>()
            override fun applyPromoCode(promoCode: String?): Flow<Either<Exception, CartResponse>> =
                flowOf(Either.Right(promoResponse))
            override fun spendPoints(points: Int) = emptyFlow<Either<Exception, CartResponse>>()
        }
        val stockStore = object : StockStore {
            override suspend fun saveStocks(list: List<Stocks>) {}
            override suspend fun getStocks(storeId: String): List<Stocks> = emptyList()
            override suspend fun getStocksForGoods(goodsIds: List<String>, storeId: String): List<Stocks> = emptyList()
            override suspend fun countStocks(goodsIds: List<String>, storeId: String): Int = 0
        }
        val sync = object : ViewStateStore {
            override val uiState = MutableStateFlow<UiState>(UiState.Idle)
            override val loadState = MutableStateFlow<UiState>(UiState.Idle)
            override val refreshSignals = MutableSharedFlow<Unit>()
            override fun reload() {}
            override fun getEvents() = null
            override fun dismiss() {}
            override fun getEffects() = null
            override fun clear() {}
        }
        return CartViewModel(
            object : OrderRepository {
                override fun observeOrder() = emptyFlow<Nothing>()
                override fun sendOrderId(orderId: String?, sberOrderId: String?) = emptyFlow<Nothing>()
            },
            object : PaymentService {
                override fun requestPayment(orderId: String, osType: String?, deepLink: String?) =
                    emptyFlow<Either<Exception, PaymentResponse>>()
            },
            cartApi,
            CombosRepository(retrofit, users, stockStore, scope, prefs),
            object : GoodsSearchSource {
                override suspend fun searchGoods(searchQuery: String) = emptyList<Nothing>()
                override suspend fun findGoodsByIds(goodsIds: List<String>) = emptyList<Nothing>()
            },
            object : StocksRepository {
                override suspend fun getStocks(goodsIds: List<String>, storeId: String) = emptyList<Stocks>()
            },
            object : PricelistRepository {
                override suspend fun getPricelists(goodsIds: List<String>, storeId: String) = emptyList<Pricelist>()
            },
            prefs, users, CardRepository(retrofit, users), { }, sync,
        )
    }

    private fun <T> waitFor(block: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun acceptedPromoCodeUpdatesCartAndClosesSheet() {
        val vm = viewModel(response(isPromo = true, promoName = "SALE"))
        val events = mutableListOf<CartEffect>()
        vm.viewModelScope.launch { vm.eventsFlow.collect { events += it } }
        vm.onPromoCodeConfirmClicked("SALE")
        assertEquals(CartEffect.CheckoutEffect, waitFor { events.firstOrNull() })
        assertEquals("SALE", vm.uiState.value.cart?.math?.promoName)
        assertEquals(null, vm.uiState.value.enterPromoCodeErrorTitle)
    }

    @Test
    fun rejectedPromoCodeShowsError() {
        val vm = viewModel(response(isPromo = false, promoName = null))
        vm.onPromoCodeConfirmClicked("WRONG")
        assertEquals(
            "Введенный промокод недействителен или уже использован",
            waitFor { vm.uiState.value.enterPromoCodeErrorTitle }
        )
    }
}
