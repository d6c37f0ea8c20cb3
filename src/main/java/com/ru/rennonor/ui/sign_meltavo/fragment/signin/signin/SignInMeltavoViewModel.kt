/*
 * Holds the sign-in form values and runs the sign-in and registration-start requests, reporting
 * each through LiveData events. signIn checks the fields, posts Loading, chains beginRegistration
 * into login with the returned token, and saves both tokens. onRegistration only fetches
 * beginRegistration and posts its result. Work runs on the io scheduler and results arrive on the
 * main thread; onCleared drops pending requests.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import com.rennonor.data.model.remote.meltavo.LoginAndPassword
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences
import app.selderex.MeltavoRepository
import resource.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class SignInMeltavoViewModel(
    private val signRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    /**
     * Read by signIn, where a null value counts as empty text.
     */
    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * Events without data: a fresh Any() is posted only to trigger the observers.
     */
    val phoneError = SingleLiveEvent<Any>()
    val passwordError = SingleLiveEvent<Any>()

    val signInResult = SingleLiveEvent<Resource<String>>()

    val registrationResult = SingleLiveEvent<Resource<BeginRegistrationResult>>()

    private val disposables = CompositeDisposable()

    fun signIn() {
        // The phone mask gives "+7 (900) 765 43 21", 18 characters for a whole number.
        val login = phone.value ?: ""
        val pass = password.value ?: ""
        // "+7 (900) 765 43" has 15 characters, so it posts phoneError and returns without a
        // request. The phone is checked first, so with both fields bad only the phone error shows.
        if (login.length != 18) return phoneError.postValue(Any())
        if (pass.isEmpty()) return passwordError.postValue(Any())
        // The login is sent with "+", spaces and brackets stripped, so "+7 (900) 765 43 21"
        // becomes "79007654321". The token is beginRegistration's accessToken, or empty text if it
        // has none.
        signInResult.postValue(Resource.loading(true))
        // The password goes to BeginRegistration under an anonymous token; for a registered user
        // with the right password the answer carries the user's tokens.
        disposables.add(
            signRepository.beginRegistration()
                .flatMap { signRepository.login(it.accessToken ?: "", LoginAndPassword(login.replace(Regex("[+ ()]+"), ""), pass), null) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    { signInResult.postValue(Resource.error(it)) },
                    {
                        // Success needs both tokens in data.authResult; if either is missing, the
                        // response is treated as an error.
                        val tokens = it.data?.authResult
                        val access = tokens?.accessToken
                        val refresh = tokens?.refreshToken
                        if (access != null && refresh != null) {
                            settings.saveTokens(access, refresh)
                            // The fragment reads this empty string as success and starts
                            // MainActivity.
                            signInResult.postValue(Resource.success(""))
                        } else {
                            // The message falls back from data.errorMessage to result.message to
                            // empty text.
                            signInResult.postValue(Resource.error(Exception(it.data?.errorMessage ?: it.result?.message ?: "")))
                        }
                    }
                )
        )
    }

    fun onRegistration() {
        // Unlike signIn, this posts Loading without checking the form fields.
        registrationResult.postValue(Resource.loading(true))
        disposables.add(
            signRepository.beginRegistration()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                {
                    registrationResult.postValue(
                        Resource.error(it)
                    )
                },
                {
                    registrationResult.postValue(
                        Resource.success(
                            it
                        )
                    )
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes in-flight requests so their callbacks never post after the view model
        // is gone.
        disposables.clear()
    }

}
