/*
 * Drives the card step of sign-up: linking an existing card, issuing a virtual card and finishing
 * registration. Each is one Rx request run on the io scheduler whose outcome is posted on the main
 * thread as a Resource. bindCard and createVirtualCard share virtualCardResult, so an observer
 * cannot tell which of them produced a result; finishRegistration reports through finishResult.
 * Every request sends a Bearer header built by getToken, and onCleared empties the one
 * CompositeDisposable holding all subscriptions.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.TryFinishRegistrationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences
import app.selderex.MeltavoRepository
import resource.Resource

/**
 * cardRepository serves the card calls and the stored card number, while signRepository serves
 * only tryFinishRegistration.
 */
class SignUpCardMeltavoViewModel(
    private val cardRepository: MeltavoRepository,
    private val signRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    /**
     * Inputs for bindCard: a missing number is sent as an empty string, while a missing code is
     * passed on as null.
     */
    val cardNumber = MutableLiveData<String>()
    val cardCode = MutableLiveData<String>()
    val cardEvent = SingleLiveEvent<Any>()
    val bindEvent = SingleLiveEvent<Any>()
    /**
     * Success here carries a bare Any() with no data, so observers can rely only on the status.
     */
    val virtualCardResult = SingleLiveEvent<Resource<Any>>()
    val finishResult = SingleLiveEvent<Resource<TryFinishRegistrationResult>>()

    private val disposables = CompositeDisposable()

    /**
     * Reads the stored number from cardRepository on each access, independent of cardNumber.
     */
    val repositoryValue: String?
        get() = cardRepository.getCardNumber()

    /**
     * The sign-up's registration token, else the signed-in account's access token (the cabinet
     * binds a card through this view model too). With neither, an empty string is still sent.
     */
    private fun getToken(): String = settings.registrationToken ?: settings.accessToken ?: ""

    /**
     * Posts no loading state first; success needs result.state to equal exactly "Success", and any
     * other state or a null result becomes an error carrying the server message, which may itself
     * be null.
     */
    fun bindCard() {
        disposables.add(
            cardRepository.linkCard(
                cardNumber.value ?: "",
                cardCode.value,
                "Bearer " + getToken()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    { e -> virtualCardResult.postValue(Resource.error<Any>(e)) },
                    { response ->
                        if (response.result?.state == "Success") {
                            virtualCardResult.postValue(Resource.success(Any())) // ✅ Пустой результат
                        } else {
                            virtualCardResult.postValue(Resource.error<Any>(Exception(response.result?.message)))
                        }
                    }
                )
        )
    }

    fun createVirtualCard() {
        virtualCardResult.postValue(Resource.loading<Any>(true))

        disposables.add(
            cardRepository.emitVirtualCard("Bearer " + getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    { e -> virtualCardResult.postValue(Resource.error<Any>(e)) },
                    { response ->
                        if (response.result?.state == "Success") {
                            virtualCardResult.postValue(Resource.success(Any())) // ✅ Пустой результат
                        } else if (response.result?.message == "Нельзя выдать виртуальную карту. У Вас уже есть виртуальная карта.") {
                            // A failure whose message equals this exact text, saying the user
                            // already holds a virtual card, is reported as success; any other
                            // wording falls through to the error branch.
                            virtualCardResult.postValue(Resource.success(Any())) // ✅ УСПЕХ даже при ошибке
                        } else {
                            virtualCardResult.postValue(Resource.error<Any>(Exception(response.result?.message)))
                        }
                    }
                )
        )
    }

    fun finishRegistration() {
        finishResult.postValue(Resource.loading<TryFinishRegistrationResult>(true))

        disposables.add(
            signRepository.tryFinishRegistration("Bearer " + getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    { e -> finishResult.postValue(Resource.error<TryFinishRegistrationResult>(e)) },
                    { response ->
                        val data = response.data
                        // Success depends only on data being present, not on result.state.
                        if (data != null) {
                            finishResult.postValue(Resource.success<TryFinishRegistrationResult>(data))
                        } else {
                            finishResult.postValue(Resource.error<TryFinishRegistrationResult>(Exception(response.result?.message)))
                        }
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request so no callback posts after the view model is gone.
        disposables.clear()
    }
}
