package com.rennonor.data.model.remote.auth

import rf.c_2

/**
 * Both values default to empty strings and are private, so only this class can read them.
 */
class SuccessRegistrationDTO(
    @c_2("Token") private var token: String = "",
    @c_2("LoyaltyUrl") private var loyaltyUrl: String = ""
)
