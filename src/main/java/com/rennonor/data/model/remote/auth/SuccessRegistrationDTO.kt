/*
 * Gson-mapped pair of Token and LoyaltyUrl, both held in private properties.
 */
package com.rennonor.data.model.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson keeps empty
 * strings for missing keys.
 */
class SuccessRegistrationDTO(
    @SerializedName("Token") private var token: String = "",
    @SerializedName("LoyaltyUrl") private var loyaltyUrl: String = ""
)
