/*
 * Holds a ScanAndGoRepository, two private single-shot events for loading and for messages, and a
 * CompositeDisposable that onCleared empties when the ViewModel is discarded;
 * ScanAndGoDataMatrixFragment obtains it through viewModels().
 */
package com.ru.rennonor.ui.main.fragment.scanngo.datamatrix

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import scanandgo.ScanAndGoRepository
import javax.inject.Inject

@HiltViewModel
class ScanAndGoDataMatrixViewModel @Inject constructor(
    private val scanAndGoRepository: ScanAndGoRepository
) : ViewModel() {
    private val _loading = SingleLiveEvent<Unit>()
    private val _message = SingleLiveEvent<String>()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
