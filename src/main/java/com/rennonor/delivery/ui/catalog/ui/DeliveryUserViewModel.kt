/*
 * Resolves the delivery user for the UI as a flow. It emits Loading, builds a local user from
 * UserRepository (adding the stored access token unless the session state is ANONYMOUS), then asks
 * the auth repository for a delivery token. Each success is saved, starts push token sync for
 * authorized users, and is emitted as RemoteUser; each failure is emitted as Error. Push token
 * sync runs in viewModelScope rather than the flow's scope and records the token the backend last
 * accepted in UserPreferences.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.repository.AuthRepositoryImpl
import com.rennonor.data.model.MeltavoUserState
import com.rennonor.data.model.remote.request.fcm.AuthFcmRequestBody
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.model.remote.user.DeliveryUserState
import app.core.Either
import delivery.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.push.TokenProvider
import app.session.MeltavoPreferences
import delivery.store.UserPreferences

class DeliveryUserViewModel(
    private val userPreferences: UserPreferences,
    private val userManager: UserRepository,
    private val settings: MeltavoPreferences,
    private val userRepository: AuthRepositoryImpl,
    private val pushTokenProvider: TokenProvider
) : ViewModel() {

    /**
     * Cold flow, so the local user lookup and remote request run again for every collector.
     */
    fun observeUser(): Flow<DeliveryUserState> {
        return channelFlow {
            send(DeliveryUserState.Loading)
            val localUser = if (settings.userState == MeltavoUserState.ANONYMOUS) {
                userManager.getOrCreateUser()
            } else {
                val localUser = userManager.getOrCreateUser()
                localUser.copy(meltavoToken = settings.accessToken)
            }
            // A child coroutine keeps the channel open while the request flow emits; collectLatest
            // cancels handling of an older result when a newer one arrives.
            launch {
                userRepository.requestDelivery(localUser).collectLatest { result ->
                    when (result) {
                        is Either.Left -> send(DeliveryUserState.Error(result.left))
                        is Either.Right -> {
                            val user = localUser.copy(deliveryToken = result.right.deliveryToken)
                            userManager.saveDeliveryUser(user)
                            // Send FCM token to backend if user is authorized and token hasn't been sent
                            syncFcmToken(user)
                            send(DeliveryUserState.RemoteUser(user))
                        }
                    }
                }
            }
        }
    }

    private fun syncFcmToken(user: DeliveryUser) {
        if (user.userType != DeliveryUser.UserType.AUTHORIZED) return
        pushTokenProvider.requestToken { token ->
            if (userPreferences.getFcmToken() != token) {
                viewModelScope.launch {
                    userRepository.sendFcmToken(
                        AuthFcmRequestBody(
                            user.deliveryToken,
                            token,
                            userPreferences.getFcmToken()
                        )
                    ).collectLatest { result ->
                        when (result) {
                            is Either.Left -> userPreferences.setFcmToken(null)
                            is Either.Right -> userPreferences.setFcmToken(token)
                        }
                    }
                }
            }
        }
    }
}
