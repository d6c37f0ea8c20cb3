/*
 * Loads a receipt's details for display and asks the catalog repository to check a receipt for the
 * stored user. Each request runs on the io scheduler, and its results come back on the main
 * thread. Every subscription goes into one CompositeDisposable, which onCleared clears.
 * loadReceipt posts progress and then success or failure to receiptLiveData. fetchReceiptDetails
 * reports a Boolean through the one-shot loadingState.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog4.ProductCatalogRepository
import com.google.gson.Gson
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.cheque.toChequeEntity
import app.core.Result
import app.cheque.ChequeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckDetailsViewModel(
    private val historyRepository: ChequeRepository,
    private val productCatalogRepository: ProductCatalogRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val receiptLiveData = MutableLiveData<Result<ChequeEntity>>()
    val loadingState = SingleLiveEvent<Boolean>()

    /**
     * Parsed once, on first use, from the JSON stored under RENNONOR_USER. It stays null if
     * nothing is stored.
     */
    private val currentUser by lazy {
        val userJson = settings.getStringValue("RENNONOR_USER", null)
        userJson?.let {
            Gson().fromJson(it, User::class.java)
        }
    }

    /**
     * A null date returns before any request is made. A null id or a missing user is sent as an
     * empty string. The date is formatted with FORMAT_DATE in the device's default locale.
     */
    fun fetchReceiptDetails(receiptId: String?, receiptDate: Date?) {
        val personUid = currentUser?.personUid.orEmpty()
        val rid = receiptId.orEmpty()
        val dateFormat = SimpleDateFormat(FORMAT_DATE, Locale.getDefault())
        val receiptDateStr = dateFormat.format(receiptDate ?: return)

        // On error loadingState becomes false. On success it takes the Boolean that the check
        // emits.
        disposables += productCatalogRepository
            .checkReceipt(personUid, rid, receiptDateStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { loadingState.value = false },
                { loadingState.value = it }
            )
    }

    /**
     * Progress is posted before subscribing, so observers see it before the result. The cheque is
     * converted with toChequeEntity before it is wrapped in Result.success.
     */
    fun loadReceipt(receiptId: String) {
        receiptLiveData.postValue(Result.progress(true))
        disposables += historyRepository.getChequeByNumber(receiptId)
            .map { it.toChequeEntity() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { receiptLiveData.postValue(Result.failure(it)) },
                { receiptLiveData.postValue(Result.success(it)) })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val FORMAT_DATE = "yyyy-MM-dd HH:mm:ss"
    }
}
