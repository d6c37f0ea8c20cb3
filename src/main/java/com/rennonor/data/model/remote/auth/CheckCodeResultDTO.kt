/*
 * Gson-mapped result with PascalCase JSON keys. It carries tokens, discount-card flags, customer
 * entries and a loyalty URL, and it is Serializable rather than Parcelable.
 */
package com.rennonor.data.model.remote.auth

import androidx.annotation.Keep
import com.rennonor.data.model.remote.common_model.CustomerDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields by reflection without calling this constructor. Absent keys therefore
 * leave the Boolean flags false and the other fields null.
 */
@Keep
class CheckCodeResultDTO(
    @SerializedName("Token") var token: String?,
    @SerializedName("RegistrationToken") var registrationToken: String?,
    @SerializedName("CanCreateVirtualDiscountCard") var canCreateVirtualDiscountCard: Boolean,
    @SerializedName("ExistDiscountCard") var existDiscountCard: Boolean,
    @SerializedName("Customer") var customerFields: List<CustomerDTO>?,
    @SerializedName("MPServerToken") var mpServerToken: String?,
    @SerializedName("LoyaltyUrl") var loyaltyUrl: String?,
) : Serializable
