/*
 * Carries one card's identity, validity dates, block state and bonus permissions as Gson-mapped
 * properties under PascalCase JSON keys.
 */
package com.rennonor.data.model.entity

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * All ten properties are private, nullable and default to null, so a no-arg constructor exists and
 * an absent key leaves null rather than false. The class is open, but subclasses cannot see these
 * private fields.
 */
open class CardEntity(
    @SerializedName("ID")
    private var id: Long? = null,

    @SerializedName("Number")
    private var number: String? = null,

    @SerializedName("IsActive")
    private var isActive: Boolean? = null,

    @SerializedName("ActivationDate")
    private var activationDate: Date? = null,

    @SerializedName("ExpirationDate")
    private var expirationDate: Date? = null,

    @SerializedName("IsBlocked")
    private var isBlocked: Boolean? = null,

    @SerializedName("ReasonBlocking")
    private var reasonBlocking: String? = null,

    @SerializedName("CanPayBonuses")
    private var canPayBonuses: Boolean? = null,

    @SerializedName("CanAccrualBonuses")
    private var canAccrualBonuses: Boolean? = null,

    @SerializedName("IsVirtual")
    private var isVirtual: Boolean? = null,
)
