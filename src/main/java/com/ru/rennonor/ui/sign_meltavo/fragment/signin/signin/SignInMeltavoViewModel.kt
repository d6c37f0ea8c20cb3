package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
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

    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val phoneError = SingleLiveEvent<Any>()
    val passwordError = SingleLiveEvent<Any>()

    /**
     * On Success the fragment treats an empty string as sign-in done.
     */
    val signInResult = SingleLiveEvent<Resource<String>>()

    val registrationResult = SingleLiveEvent<Resource<BeginRegistrationResult>>()

    private val disposables = CompositeDisposable()

    fun signIn() {

    }

    fun onRegistration() {
        // Loading is posted before the request starts, so the dialog shows at once. postValue is
        // used because the callbacks may run off the main thread.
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
        disposables.clear()
    }

}
