/*
 * Models the states of getting a delivery user: loading, local, a fetched DeliveryUser, or a
 * failure.
 */
package com.rennonor.data.model.remote.user

sealed class DeliveryUserState {
    object Loading : DeliveryUserState()
    object LocalUser : DeliveryUserState()
    data class RemoteUser(val deliveryUser: DeliveryUser) : DeliveryUserState()
    data class Error(val throwable: Throwable) : DeliveryUserState()
}
