/*
 * Holds the Scan & Go cart screen's state. updateCart reads the stored cards offline and loads the
 * cart for the first one, and every later change goes through request with that cart's id. Each
 * successful answer replaces both the private cart, which supplies ids and the shop, and the
 * CartState the screen draws. Item methods do nothing until a cart has arrived, and the one-shot
 * events tell the screen when a load finished, when to re-arm scanning and when a mark scan is
 * needed.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import card.data.CardRepository
import com.google.gson.Gson
import com.rennonor.data.model.remote.scan_and_go.Cart
import com.rennonor.data.model.remote.scan_and_go.ScanAndGoError
import com.rennonor.data.model.remote.scan_and_go.ScanAndGoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import retrofit2.HttpException
import scanandgo.ScanAndGoRepository
import javax.inject.Inject

/**
 * The open Scan & Go cart: loaded by the first card's number, changed item by item, each answer
 * of the server being the whole cart again.
 */
@HiltViewModel
class ScanAndGoCartViewModel @Inject constructor(
    private val cardMeltavoRepository: CardRepository,
    private val scanAndGoRepository: ScanAndGoRepository
) : ViewModel() {

    /**
     * Starts empty and not loading; request copies it only to flip loading, and otherwise rebuilds
     * it wholesale from each returned cart.
     */
    private val _cartState = MutableLiveData(CartState())
    private val _errorMessage = SingleLiveEvent<String>()
    private val _cartLoaded = SingleLiveEvent<Unit>()
    private val _expanded = MutableLiveData(false)
    private val _cartUpdated = SingleLiveEvent<Unit>()
    private val _toastMessage = SingleLiveEvent<String>()

    val cartState: LiveData<CartState> get() = _cartState
    val errorMessage: LiveData<String> get() = _errorMessage
    val cartLoaded: LiveData<Unit> get() = _cartLoaded
    /** Torch on/off. */
    val expanded: LiveData<Boolean> get() = _expanded
    /** Fired after every answer, so the screen re-arms its one-shot scan. */
    val cartUpdated: LiveData<Unit> get() = _cartUpdated
    /** The barcode of a marked item: it needs its DATA MATRIX before it can be added. */
    val toastMessage: LiveData<String> get() = _toastMessage

    /**
     * Last cart the server returned; null until the first answer, so until then every item method
     * returns without a call and getShopId gives 0.
     */
    private var cart: Cart? = null

    private val disposables = CompositeDisposable()

    /**
     * Only this call fires cartLoaded, through request's onLoaded, and only on success.
     */
    fun updateCart() {
        request(cardMeltavoRepository.getCardsOffline().flatMap {
            scanAndGoRepository.getCart(it.firstOrNull()!!.number!!)
        }) { _cartLoaded.value = Unit }
    }

    fun addItem(barcode: String) {
        val cartId = cart?.id ?: return
        // Only this path passes the barcode, so only a plain add can turn a refusal keyed by mark
        // into the toastMessage hand-off.
        request(scanAndGoRepository.addItem(cartId, mapOf("barcode" to barcode)), barcode)
    }

    fun addMarkedItem(barcode: String, dataMatrix: String) {
        val cartId = cart?.id ?: return
        // No barcode is passed, so any refusal here, even one keyed by mark, ends as an error
        // message.
        request(scanAndGoRepository.addItem(cartId, mapOf("barcode" to barcode, "mark" to dataMatrix)))
    }

    fun setItemCount(itemId: Int, count: Int) {
        val cartId = cart?.id ?: return
        request(scanAndGoRepository.setItemCount(cartId, itemId, count))
    }

    /**
     * position indexes the items of the shown CartState, which mirror the last cart; an index out
     * of range is ignored.
     */
    fun removeItem(position: Int) {
        val cartId = cart?.id ?: return
        val item = _cartState.value!!.items.getOrNull(position) ?: return
        request(scanAndGoRepository.removeItem(cartId, item.id))
    }

    fun toggleExpanded() {
        _expanded.value = _expanded.value != true
    }

    fun getShopId(): Int = cart?.shopId ?: 0

    /**
     * Shows progress, then the returned cart; a refused item shows the server's message, or, when
     * the server asks for the item's mark, hands the barcode on for the DATA MATRIX scan.
     */
    private fun request(
        call: Single<ScanAndGoResponse<Cart>>,
        barcode: String? = null,
        onLoaded: () -> Unit = {}
    ) {
        // Copies the current state, so the old items and totals stay on screen while the call
        // runs.
        _cartState.value = _cartState.value!!.copy(loading = true)
        disposables += call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    cart = it.data
                    _cartState.value = CartState(
                        loading = false,
                        count = it.data.cartItems.size,
                        totalWithDiscount = it.data.discountSum,
                        totalWithoutDiscount = it.data.sum,
                        items = it.data.cartItems
                    )
                    onLoaded()
                    _cartUpdated.value = Unit
                },
                onError = {
                    _cartState.value = _cartState.value!!.copy(loading = false)
                    val error = (it as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
                        runCatching { Gson().fromJson(body, ScanAndGoError::class.java) }.getOrNull()
                    }
                    if (barcode != null && error?.errors?.containsKey("mark") == true) {
                        // cartUpdated is not fired here, so the one-shot scan is not re-armed
                        // before the mark scan.
                        _toastMessage.value = barcode
                    } else {
                        // A non-HTTP failure, or a body Gson cannot parse, leaves error null and
                        // gives the fixed fallback text; otherwise message wins over error.
                        _errorMessage.value = error?.message ?: error?.error ?: "Не удалось обновить корзину"
                        _cartUpdated.value = Unit
                    }
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending calls keeps their callbacks from writing state after the view
        // model is gone.
        disposables.clear()
    }
}
