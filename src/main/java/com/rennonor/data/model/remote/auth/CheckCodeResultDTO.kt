package com.rennonor.data.model.remote.auth

import androidx.annotation.Keep
import com.rennonor.data.model.remote.common_model.CustomerDTO
import rf.c_2
import java.io.Serializable

/**
 * The two Boolean flags are non-null while every other field may be null. Serializable lets
 * instances be passed inside a Bundle or Intent.
 */
@Keep
class CheckCodeResultDTO(
    @c_2("Token") var token: String?,
    @c_2("RegistrationToken") var registrationToken: String?,
    @c_2("CanCreateVirtualDiscountCard") var canCreateVirtualDiscountCard: Boolean,
    @c_2("ExistDiscountCard") var existDiscountCard: Boolean,
    @c_2("Customer") var customerFields: List<CustomerDTO>?,
    @c_2("MPServerToken") var mpServerToken: String?,
    @c_2("LoyaltyUrl") var loyaltyUrl: String?,
) : Serializable
