/*
 * Runs the sign-up network calls and reports each result through a SingleLiveEvent. Every call
 * sends a Bearer header built from the registration token, or the access token when that is null.
 * Work runs on the io scheduler and results arrive on the main thread. All subscriptions go into
 * one CompositeDisposable, which onCleared clears.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup

import android.util.Log
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.data.model.remote.meltavo.ReferralCodeCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences
import app.selderex.MeltavoRepository
import resource.Resource

class SignUpMeltavoViewModel (
    private val signRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
): ViewModel() {
    val questionGroups = SingleLiveEvent<List<QuestionGroup>>()
    val answerState: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()
    val acceptState = SingleLiveEvent<Resource<Any>>()

    private val disposables = CompositeDisposable()

    fun acceptOffer() {
        // acceptOffer completes without a value, so success is posted as a bare Any().
        disposables += signRepository.acceptOffer("Bearer ${settings.registrationToken ?: settings.accessToken}")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    acceptState.postValue(Resource.error(error))
                },
                onComplete = {
                    acceptState.postValue(Resource.success(Any()))
                }
            )
    }

    val applyReferralState = SingleLiveEvent<Boolean>()

    /**
     * A null code starts no request and emits no state.
     */
    fun applyReferralCode(referralCardId: String?) {
        referralCardId?.let {
            val single = signRepository.applyReferralCode(
                ReferralCodeCard(code = referralCardId),
                "Bearer ${settings.registrationToken ?: settings.accessToken}"
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            // Results are set with value rather than posted, which works because observeOn
            // delivers them on the main thread.
            disposables += single.subscribeBy(
                onError = { error ->
                    applyReferralState.value = false
                    Log.e("applyReferralCode", error.localizedMessage ?: error.toString())
                },
                onSuccess = { response ->
                    response?.result?.let { result ->
                        applyReferralState.value = result.state != "Error"
                    }
                }
            )
        }
    }

    fun loadQuestions() {
        val single = signRepository.getQuestionGroups("Bearer ${settings.registrationToken ?: settings.accessToken}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Errors are only logged. A response with null data posts nothing.
        disposables += single.subscribeBy(onError = { error ->
            Log.e("loadQuestions", error.localizedMessage ?: error.toString())
        }, onSuccess = { response ->
            response.data?.let { data ->
                questionGroups.postValue(data)
            }
        })
    }

    fun sendAnswers(answers: List<Answer>) {
        // Loading is posted before the request starts, so observers see it ahead of the result.
        answerState.postValue(Resource.loading(true))
        val single = signRepository.saveAnswers(answers, "Bearer ${settings.registrationToken ?: settings.accessToken}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables += single.subscribeBy(
            onError = { error ->
                answerState.postValue(Resource.error(error))
            },
            onSuccess = { response ->
                if (response.data?.errors.isNullOrEmpty()) {
                    answerState.postValue(Resource.success(Any()))
                } else {
                    answerState.postValue(Resource.error(Exception()))
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes pending requests so their callbacks no longer post to the events once
        // the ViewModel is gone.
        disposables.clear()
    }
}
