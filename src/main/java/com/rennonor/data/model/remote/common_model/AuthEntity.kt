/*
 * Maps a Gson-parsed auth response holding a token, a phone, a loyalty URL and two nullable
 * discount-card flags. All of these are private with no accessors.
 */
package com.rennonor.data.model.remote.common_model

import com.google.gson.annotations.SerializedName

class AuthEntity(
    @SerializedName("token")
    private var token: String?=null,
    @SerializedName("phone")
    private var phone: String?=null,
    @SerializedName("loyaltyUrl")
    private var loyaltyUrl: String?=null,
    @SerializedName("canCreateVirtualDiscountCard")
    private var canCreateVirtualDiscountCard: Boolean ?=null,
    @SerializedName("existsDiscountCard")
    private var existsDiscountCard: Boolean ?= null
)
