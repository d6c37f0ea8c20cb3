/*
 * A view model that loads the signed-in user's account data through RxJava chains and exposes each
 * result as LiveData. Calling getMeltavoUser starts a cascade: on success it triggers the card
 * load, and the card load's success triggers the profile load, so cards and profile are only
 * fetched after a user arrives. Results are wrapped in Resource success or error values, apart
 * from the plain values for first name, balance and card number. Every Rx subscription goes into
 * one CompositeDisposable that is cleared with the view model, while sendFcmToken runs separately
 * on a coroutine.
 */
package com.rennonor.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import auth.repository.AuthRepository

import card.data.CardRepository

import com.rennonor.data.model.remote.email.EmailData
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.profile.Profile
import com.rennonor.data.model.remote.request.fcm.AuthFcmRequestBody
import com.rennonor.data.model.remote.user.DeliveryUser

import delivery.UserRepository

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import app.meltavo.ProfileRepository

import delivery.store.UserPreferences

import io.reactivex.rxkotlin.subscribeBy

import resource.Resource

import io.reactivex.android.schedulers.AndroidSchedulers

class UserViewModel(
    private val userPreferences: UserPreferences,
    private val userRepository: AuthRepository,
    private val cardMeltavoRepository: CardRepository,
    private val profileMeltavoRepository: ProfileRepository,
    private val userManager: UserRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Starts null and is only ever given null instead of an empty string, so observers can treat
     * null as having no name to show.
     */
    private val firstName = MutableLiveData<String?>(null)
    private val emailData = MutableLiveData<EmailData>()
    private val user = MutableLiveData<User?>(null)
    private val profileData = MutableLiveData<Resource<Profile>>()
    private val cardsData = MutableLiveData<Resource<List<CardInfo>>>()
    private val loading = MutableLiveData<Boolean>()
    private val cardNumber = MutableLiveData<String>()
    private val balance = MutableLiveData<Double>()

    /**
     * Called only from getCards once cards arrive; both outcomes are posted as Resource values and
     * the loading flag is not touched here.
     */
    private fun getProfile() {
        disposables.add(
            profileMeltavoRepository
                    .getProfile(
                    )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread()
                    ).subscribeBy(
                { profileData.postValue(Resource.error(it)) },
                { profileData.postValue(Resource.success(it)) }
            )
        )
    }

    /**
     * The loading flag is set true before subscribing and reset to false on both success and
     * error. doOnSuccess runs before the success consumer, so the profile request starts before
     * cardNumber and cardsData are posted.
     */
    private fun getCards() {
        loading.postValue(true)
        disposables.add(
            (cardMeltavoRepository
                .getCards()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread()
                )
                // the profile is loaded once the cards have arrived
                .doOnSuccess { getProfile() }).subscribeBy(
            { cardsData.postValue(Resource.error(it));loading.postValue(false) },
            { cards ->
                cards.firstOrNull()?.number?.let {
                    // Only the first card's number is posted; with an empty list or a null number,
                    // cardNumber keeps whatever value it had.
                    cardNumber.postValue(it)
                }
                cardsData.postValue(Resource.success(cards))
                loading.postValue(false)
            }
        ))
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getUser(): LiveData<User?> {
        return user
    }

    /**
     * doOnSuccess runs ahead of the success consumer, so the card load starts and the balance is
     * posted before the first name and user. The balance is posted only when balanceShortInfo,
     * balance and amount are all non-null.
     */
    fun getMeltavoUser() {
        disposables.add(profileMeltavoRepository.getUser()
                    .subscribeOn(
                        io.reactivex.schedulers.Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .doOnSuccess {
                        getCards()
                        it.balanceShortInfo?.balance?.amount?.let {
                            balance.postValue(it)
                        }
                    }.subscribeBy(
                {
                    // on failure fall back to the locally stored user
                    val cachedUser = userManager.getMeltavoUser()
                    // With no cached user, firstName keeps its previous value and user is not
                    // updated.
                    cachedUser?.let {
                        val userFirstName = it.firstName
                        firstName.postValue(if (userFirstName.isNullOrEmpty()) null else userFirstName)
                    }
                },
                {
                    val userFirstName = it?.firstName
                    firstName.postValue(if (userFirstName.isNullOrEmpty()) null else userFirstName)
                    user.postValue(it)
                }
            )
        )
    }

    fun getFirstName(): LiveData<String?> {
        return firstName
    }

    /**
     * Unlike the other getters this hands out the mutable type, so callers can also set values on
     * it.
     */
    fun getProfileData(): MutableLiveData<Resource<Profile>> {
        return profileData
    }

    fun getEmail() {
        disposables.add(
            profileMeltavoRepository
                .getUserEmail()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribe(
                    {
                        // Null results are skipped and errors are dropped, so emailData keeps its
                        // last value when a request fails.
                        it?.let(emailData::postValue)
                    },
                    {
                        // errors are ignored
                    }
                )
        )
    }

    override fun onCleared() {
        // clear disposes every pending subscription but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    fun sendFcmToken(deliveryUser: DeliveryUser) {
        // The coroutine is tied to viewModelScope and is cancelled when the view model is cleared;
        // collect drains the flow and discards its values.
        viewModelScope.launch {
            userRepository.sendFcmToken(
                AuthFcmRequestBody(
                    deliveryUser.deliveryToken,
                    null,
                    userPreferences.getFcmToken()
                )
            ).collect()
        }
    }

    /**
     * balance has no initial value, so observers receive nothing until a user with a balance
     * amount has loaded.
     */
    fun getBalance(): LiveData<Double> {
        return balance
    }

    fun getCardNumber(): LiveData<String> {
        return cardNumber
    }

    fun getCardsData(): LiveData<Resource<List<CardInfo>>> {
        return cardsData
    }

    fun getEmailData(): LiveData<EmailData> {
        return emailData
    }
}
