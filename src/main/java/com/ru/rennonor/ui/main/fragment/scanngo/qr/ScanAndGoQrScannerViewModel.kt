/*
 * Handles a scanned QR code for scan-and-go, sending it to ScanAndGoRepository either to create a
 * cart or to exit one, depending on scanType. Both paths first read the offline cards from
 * cardMeltavoRepository and take the first card's number. They pass that number with the scanned
 * text parsed as an Int, run the work on the io scheduler and post results on the main thread. The
 * UI sets scanType, and selectedId for exits, before calling handleScan, then observes loading and
 * the one-shot SingleLiveEvent results. Every subscription goes into one CompositeDisposable that
 * is disposed in onCleared.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent
import card.data.CardRepository
import io.reactivex.rxkotlin.subscribeBy
import scanandgo.ScanAndGoRepository

class ScanAndGoQrScannerViewModel(
    private val scanAndGoRepository: ScanAndGoRepository,
    private val cardMeltavoRepository: CardRepository
): ViewModel() {

    private val _cartEvent = SingleLiveEvent<Unit>()
    private val _enterIdEvent = SingleLiveEvent<Int>()
    private val _exitIdEvent = SingleLiveEvent<Int>()
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Read by handleScan on each scan; while it is null a scan does nothing.
     */
    var scanType: QrScanType? = null
    /**
     * Compared with the scanned number after a successful exit to choose between enterIdEvent and
     * exitIdEvent.
     */
    var selectedId: Int = 0

    private val _cartCreatedEvent = SingleLiveEvent<Unit>()

    val loading: LiveData<Boolean> get() = loadingState
    val cartEvent: LiveData<Unit> get() = _cartEvent
    val enterIdEvent: LiveData<Int> get() = _enterIdEvent
    val exitIdEvent: LiveData<Int> get() = _exitIdEvent
    val cartCreatedEvent: LiveData<Unit> get() = _cartCreatedEvent

    private val disposables = CompositeDisposable()

    private fun createCart(url: String) {
        loadingState.value = true

        disposables.add(cardMeltavoRepository.getCardsOffline()
                .flatMap { list ->
                    val cardNumber = list.firstOrNull()!!.number!!
                    // Scanned text that is not a decimal integer, an empty card list or a null
                    // card number throws inside flatMap, so the chain ends in onError with loading
                    // cleared.
                    scanAndGoRepository.createCart(cardNumber, url.toInt())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            loadingState.value = false
                            _cartEvent.value = Unit
                        },
                        onError = {
                            loadingState.value = false
                            // Emit the event one second after the failure
                            disposables.add(Single.just(Unit)
                                    .delay(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(onSuccess = {
                                        _cartCreatedEvent.value = Unit
                                    }))
                        }
                ))
    }

    private fun onExit(url: String) {
        loadingState.value = true

        disposables.add(cardMeltavoRepository.getCardsOffline()
                .flatMap { list ->
                    val cardNumber = list.firstOrNull()!!.number!!
                    scanAndGoRepository.exitCart(cardNumber, url.toInt())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            loadingState.value = false
                            if (selectedId == url.toInt()) {
                                // For example, selectedId 7 and a scanned 7 post the returned id
                                // to enterIdEvent, while a scanned 8 posts it to exitIdEvent.
                                _enterIdEvent.value = it.data.id
                            } else {
                                _exitIdEvent.value = it.data.id
                            }
                        },
                        onError = {
                            loadingState.value = false
                        }
                ))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending repository calls and any delayed event, so no LiveData is written after
        // the ViewModel is gone.
        disposables.dispose()
    }

    fun handleScan(url: String) {
        when (scanType) {
            QrScanType.ENTER -> createCart(url)
            QrScanType.EXIT -> onExit(url)
            else -> Unit
        }
    }
}
