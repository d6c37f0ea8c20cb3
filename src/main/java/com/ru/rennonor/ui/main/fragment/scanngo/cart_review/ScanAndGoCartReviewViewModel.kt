/*
 * Loads the cart once, when the view model is created: it reads the stored cards, fetches the cart
 * by the first card's number on the io scheduler, and publishes a CartState through LiveData on
 * the main thread. State starts as loading and ends either as a full cart snapshot or with only
 * loading cleared; onCleared drops a request still pending.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart_review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ru.rennonor.ui.main.fragment.scanngo.cart.CartState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import card.data.CardRepository
import scanandgo.ScanAndGoRepository

@HiltViewModel
class ScanAndGoCartReviewViewModel @Inject constructor(
    private val cardMeltavoRepository: CardRepository,
    private val scanAndGoRepository: ScanAndGoRepository
) : ViewModel() {

    private val cartState = MutableLiveData<CartState>()

    private val disposables = CompositeDisposable()

    init {
        cartState.value = CartState(loading = true)

        // A missing first card or a null number throws inside flatMap and reaches onError, which
        // copies the loading state set just above with loading cleared; onSuccess builds a new
        // state whose count is the size of the item list.
        disposables += cardMeltavoRepository
            .getCardsOffline()
            .flatMap {
                // The cart is looked up by the number of the first card
                scanAndGoRepository.getCart(it.firstOrNull()!!.number!!)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    cartState.value = cartState.value!!.copy(loading = false)
                },
                onSuccess = {
                    cartState.value = CartState(
                        loading = false,
                        count = it.data.cartItems.size,
                        totalWithDiscount = it.data.discountSum,
                        totalWithoutDiscount = it.data.sum,
                        items = it.data.cartItems
                    )
                }
            )
    }

    /**
     * Exposes the state as read-only LiveData, so only this class can change it.
     */
    fun getCartState(): LiveData<CartState> {
        return cartState
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
