package com.ru.rennonor.ui.main.fragment.receipts_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cheque.ChequeRepository
import app.core.Result
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import com.rennonor.data.model.remote.meltavo.cheque.toChequeEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent

/**
 * Pages of the user's cheques, shared by the history list and the receipt screens of the
 * activity. cheques holds every cheque loaded, so a receipt opened from the list stays in it
 * when a load started before lands.
 */
class ReceiptsHistoryViewModel(
    private val chequeRepository: ChequeRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val chequesEvent = SingleLiveEvent<Result<List<Cheque>>>()
    val cheques = MutableLiveData<List<ChequeEntity>>()
    val linesLiveData = MutableLiveData<List<ChequeLineEntity>>()

    /**
     * Loads [count] cheques starting at offset [from]; with both dates only those of that period.
     */
    fun loadCheques(count: Int, from: Int, fromDate: String? = null, toDate: String? = null) {
        val request = if (fromDate != null && toDate != null) {
            chequeRepository.getChequesByDate(count, from, fromDate, toDate)
        } else {
            chequeRepository.getCheques(count, from)
        }
        chequesEvent.value = Result.progress(true)
        disposables += request
            .map { it.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { chequesEvent.value = Result.failure(it) },
                onSuccess = { page ->
                    val loaded = page.map { it.toChequeEntity() }
                    cheques.value = (cheques.value.orEmpty() + loaded).distinctBy { it.chequeId }
                    chequesEvent.value = Result.success(page)
                }
            )
    }

    fun setRatableLines(lines: List<ChequeLineEntity>) {
        linesLiveData.value = lines
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
