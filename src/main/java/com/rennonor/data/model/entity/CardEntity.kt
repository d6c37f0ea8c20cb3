package com.rennonor.data.model.entity

import java.util.Date
import rf.c_2

/**
 * Every field is private, nullable and null by default. Being private, no field is visible to
 * subclasses either.
 */
open class CardEntity(
    @c_2("ID")
    private var id: Long? = null,

    @c_2("Number")
    private var number: String? = null,

    @c_2("IsActive")
    private var isActive: Boolean? = null,

    @c_2("ActivationDate")
    private var activationDate: Date? = null,

    @c_2("ExpirationDate")
    private var expirationDate: Date? = null,

    @c_2("IsBlocked")
    private var isBlocked: Boolean? = null,

    @c_2("ReasonBlocking")
    private var reasonBlocking: String? = null,

    @c_2("CanPayBonuses")
    private var canPayBonuses: Boolean? = null,

    @c_2("CanAccrualBonuses")
    private var canAccrualBonuses: Boolean? = null,

    @c_2("IsVirtual")
    private var isVirtual: Boolean? = null,
)
