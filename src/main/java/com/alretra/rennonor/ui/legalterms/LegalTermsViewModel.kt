/*
 * Loads the legal document from the repository on an IO thread as soon as the view model is
 * created, and publishes it as LiveData. A navigation flag is exposed read-only through
 * shouldNavigate.
 */
package com.alretra.rennonor.ui.legalterms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginRepository

class LegalTermsViewModel(private val repository: LoginRepository) : ViewModel() {
    private val _termsText = MutableLiveData<String>()
    val termsText: LiveData<String> = _termsText

    private val _shouldNavigate = MutableLiveData<Boolean>()
    val shouldNavigate: LiveData<Boolean> = _shouldNavigate

    init {
        loadTerms()
    }

    private fun loadTerms() {
        viewModelScope.launch(Dispatchers.IO) {
            val terms = repository.getLegalDocument()
            // An empty document is never posted, so termsText observers get no value for it.
            if (terms.isNotEmpty()) {
                // postValue is used because this runs off the main thread.
                _termsText.postValue(terms)
            }
        }
    }
}
