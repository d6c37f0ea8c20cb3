package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import rf.c_2

/**
 * Serializable, so every nested type held here must be too, or writing a User throws
 * NotSerializableException. All parameters have defaults, so a no-argument constructor exists.
 */
@Keep
class User(
    @c_2("id")
    var id: Int = 0,

    @c_2("personUid")
    var personUid: String? = null,

    @c_2("firstName")
    var firstName: String? = null,

    @c_2("lastName")
    var lastName: String? = null,

    @c_2("patronymicName")
    var patronymicName: String? = null,

    @c_2("phoneNumber")
    var phone: String? = null,

    @c_2("email")
    var email: String? = null,

    @c_2("birthDay")
    var birthDay: Date? = null,

    @c_2("state")
    var state: String? = null,

    @c_2("addressInfo")
    var address: AddressInfo? = null,

    @c_2("cardShortInfo")
    var cardShortInfo: CardShortInfo? = null,

    @c_2("balanceShortInfo")
    var balanceShortInfo: BalanceShortInfo? = null
) : Serializable
