/*
 * Validates and submits the password chosen during sign-up, sending it with the registration token
 * and posting the outcome to registrationResult as a Resource. submitPassword has two paths: a
 * non-null argument is sent as given, while null makes it validate and send the password field
 * instead. Requests run on the io scheduler and live in a CompositeDisposable that onCleared
 * empties.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import com.rennonor.data.model.remote.meltavo.Password
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences
import app.selderex.MeltavoRepository
import resource.Resource

class SignUpPasswordMeltavoViewModel(
    private val signRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    val password = MutableLiveData<String>()
    val repeatPassword = MutableLiveData<String>()
    val registrationResult = SingleLiveEvent<Resource<BeginRegistrationResult>>()

    private val disposables = CompositeDisposable()

    /**
     * Uses only the registration token; when it is absent, an empty token follows the Bearer
     * prefix.
     */
    private fun getToken(): String = settings.registrationToken ?: ""

    /**
     * False when the field is null; matches requires the whole string to fit PASSWORD_REGEX.
     */
    private fun isPasswordValid(): Boolean = password.value?.matches(PASSWORD_REGEX) ?: false

    /**
     * Two nulls count as matching, but validity is checked first, so password is non-null by then.
     */
    private fun passwordsMatch(): Boolean = repeatPassword.value == password.value

    fun submitPassword(password: String?) {
        // This path skips the regex, the match check and the loading state.
        if (password != null) {
            disposables.add(
                signRepository.setPassword(Password(password), "Bearer " + getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        { e -> registrationResult.postValue(Resource.error<BeginRegistrationResult>(e)) },
                        { response ->
                            val data = response.data
                            if (data != null) {
                                registrationResult.postValue(Resource.success<BeginRegistrationResult>(data))
                            } else {
                                registrationResult.postValue(Resource.error<BeginRegistrationResult>(Exception(response.result?.message)))
                            }
                        }
                    )
            )
            return
        }
        // Invalid or mismatched input returns with nothing posted, so the screen receives no
        // event.
        if (!isPasswordValid()) return
        if (!passwordsMatch()) return

        registrationResult.postValue(Resource.loading<BeginRegistrationResult>(true))

        // The !! holds because isPasswordValid returns true only for a non-null value.
        disposables.add(
            signRepository.setPassword(Password(this.password.value!!), "Bearer " + getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    { e -> registrationResult.postValue(Resource.error<BeginRegistrationResult>(e)) },
                    { response ->
                        val data = response.data
                        if (data != null) {
                            registrationResult.postValue(Resource.success<BeginRegistrationResult>(data))
                        } else {
                            registrationResult.postValue(Resource.error<BeginRegistrationResult>(Exception(response.result?.message)))
                        }
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    companion object {
        /**
         * Six or more ASCII letters and digits with at least one digit, one lowercase and one
         * uppercase letter: abc123 fails for lacking an uppercase letter, Abc123 passes, and
         * Abc_123 fails on the underscore.
         */
        private val PASSWORD_REGEX = Regex("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]{6,}")
    }
}
