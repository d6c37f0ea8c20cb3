package com.ru.rennonor.ui.main.fragment.scanngo.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.scan_and_go.PaymentStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import scanandgo.ScanAndGoRepository
import javax.inject.Inject

/**
 * Pays a Scan & Go cart through SBP: pay asks for the payment link (the receipt goes to the
 * e-mail saved in onboarding), and checkSbpStatus reads the result once the bank app returns.
 */
@HiltViewModel
class ScanAndGoCheckoutViewModel @Inject constructor(
    private val scanAndGoRepository: ScanAndGoRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var cartId: Int = 0

    val isLoading = MutableLiveData<Boolean>()
    val sbpLink = SingleLiveEvent<String>()
    val checkoutSuccess = SingleLiveEvent<Unit>()
    val checkoutError = SingleLiveEvent<Unit>()

    fun init(cartId: Int) {
        this.cartId = cartId
    }

    fun pay() {
        isLoading.value = true
        disposables += scanAndGoRepository.getSbpLink(cartId, settings.email.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(
                onError = { checkoutError.value = Unit },
                onSuccess = { sbpLink.value = it.link }
            )
    }

    /**
     * SUCCESS and DECLINED end the checkout; a payment still in progress leaves the screen as it is.
     */
    fun checkSbpStatus() {
        isLoading.value = true
        disposables += scanAndGoRepository.getSbpStatus(cartId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(
                onError = { checkoutError.value = Unit },
                onSuccess = {
                    when (it.paymentStatus) {
                        PaymentStatus.SUCCESS -> checkoutSuccess.value = Unit
                        PaymentStatus.DECLINED -> checkoutError.value = Unit
                        else -> Unit
                    }
                }
            )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
