/*
 * Serves the questionnaire and the e-mail sheet from one repository. loadQuestions also loads the
 * current address. The sheet then runs sendEmail, which moves to the code page, an optional
 * resendCode, then confirmCode, and closing the sheet reloads the address. Results reach the view
 * through LiveData or callbacks on the main thread, and every call is held in one
 * CompositeDisposable cleared in onCleared.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Result
import app.meltavo.MeltavoRepository
import com.rennonor.data.model.remote.email.EmailData
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.AnswerError
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent

/**
 * Profile questionnaire (GET v1.2/User/Questions, POST v1.2/User/Answers) and the e-mail sheet:
 * enter an address (POST v1.2/User/Email), then the code sent to it (POST v1.2/User/Email/Confirm).
 */
class ProfileMeltavoViewModel(
    private val meltavoRepository: MeltavoRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val questionGroups = MutableLiveData<Result<List<QuestionGroup>>>()
    val saveResult = SingleLiveEvent<Result<List<AnswerError>>>()
    val emailData = MutableLiveData<Result<EmailData>>()

    /** True once the new address is confirmed; the profile then closes the sheet. */
    val emailChanged = SingleLiveEvent<Boolean>()

    /** Posted by "change e-mail" on the code page: the sheet goes back to the address page. */
    val emailChangeLiveData = SingleLiveEvent<String>()

    /**
     * These are private and handed out read-only below, so only this class posts them.
     */
    private val secondStep = SingleLiveEvent<Unit>()
    private val page = SingleLiveEvent<Int>()

    /**
     * firstStepEvent exposes the public emailChangeLiveData, which the view can also post to
     * directly.
     */
    fun firstStepEvent(): LiveData<String> = emailChangeLiveData
    fun secondStepEvent(): LiveData<Unit> = secondStep
    fun pageEvent(): LiveData<Int> = page

    fun loadQuestions() {
        questionGroups.value = Result.progress(true)
        disposables += meltavoRepository.getQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { questionGroups.value = Result.success(it.orEmpty()) },
                { questionGroups.value = Result.failure(it) }
            )
        // The e-mail request starts without waiting for the questions, so the two may finish in
        // either order.
        loadEmail()
    }

    fun saveAnswers(answers: List<Answer>) {
        saveResult.value = Result.progress(true)
        disposables += meltavoRepository.sendAnswers(answers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { saveResult.value = Result.failure(it) },
                onSuccess = { saveResult.value = Result.success(it) }
            )
    }

    fun onEmailDismissed() {
        loadEmail()
    }

    /**
     * A failed send posts nothing, so the sheet stays on the address page without a message. On
     * success secondStep is posted before page, so the code-page event comes before the switch to
     * page index 1.
     */
    fun sendEmail(email: String) {
        disposables += meltavoRepository.changeEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = {
                    secondStep.value = Unit
                    page.value = 1
                }
            )
    }

    /**
     * onSent runs only for a successful response; an unsuccessful response or an error calls
     * nothing.
     */
    fun resendCode(onSent: () -> Unit) {
        disposables += meltavoRepository.resendConfirmCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onSuccess = { if (it.isSuccessful) onSent() }
            )
    }

    /**
     * onResult gets true when the code was rejected (the page then marks the boxes as wrong).
     */
    fun confirmCode(code: String, onResult: (Boolean) -> Unit) {
        // A request error also counts as rejection. onResult runs before emailChanged: an accepted
        // code calls onResult(false), then sets emailChanged to true.
        disposables += meltavoRepository.verifyConfirmCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onResult(true) },
                onSuccess = {
                    onResult(!it.isSuccessful)
                    if (it.isSuccessful) emailChanged.value = true
                }
            )
    }

    /**
     * Called from loadQuestions and onEmailDismissed, so the shown address refreshes when the
     * sheet closes.
     */
    private fun loadEmail() {
        disposables += meltavoRepository.getUserEmail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { emailData.value = Result.success(it!!) },
                { emailData.value = Result.failure(it) }
            )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
