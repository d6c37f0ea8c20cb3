/*
 * Shows the terms text in a screen that loads it once, when created. The repository request runs
 * on the IO scheduler and delivers its result on the main thread, where it is rendered as HTML
 * into the text view. A progress indicator covers the wait. When there is no connection or the
 * request fails, the user sees a dialog whose dismissal closes the screen. The subscription is
 * held in a field so that onDestroy can cancel a request still in flight.
 */
package com.ru.rennonor.ui.terms

import android.os.Bundle
import com.ru.rennonor.util.extention.fromHtml
import com.ru.rennonor.util.hideProgress
import com.ru.rennonor.util.isOnline
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showDialogNoConnection
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgress
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TermsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import auth.AuthRepository

@AndroidEntryPoint
class ActivityTerms : Hilt_ActivityTerms() {
    /**
     * Hilt fills this during super.onCreate, so it is already set when loadTerms runs.
     */
    @Inject lateinit var authRepo: AuthRepository
    private lateinit var binding: TermsBinding
    /**
     * Stays null when the device was offline, which the safe call in onDestroy allows for.
     */
    private var termsRequest: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { onBackPressed() }
        loadTerms()
    }

    override fun onDestroy() {
        // Disposing first stops a late result from writing into the binding of a destroyed
        // activity.
        termsRequest?.dispose()
        super.onDestroy()
    }

    private fun loadTerms() {
        // Offline, no request is made and the progress indicator is never shown.
        if (isOnline()) {
            showProgress()
            // On error the progress indicator is hidden before the message appears, and closing
            // that message finishes the activity. On success the HTML is set before the progress
            // indicator is hidden.
            termsRequest = authRepo.getTerms()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                hideProgress()
                                showError(parseError(it), { _, _ -> finish() })
                            },
                            onSuccess = { terms ->
                                binding.termsText.fromHtml(terms)
                                hideProgress()
                            }
                    )
        } else {
            showDialogNoConnection { _, _ -> finish() }
        }
    }
}
