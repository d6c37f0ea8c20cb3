/*
 * Describes a user as received in JSON, with each property bound to its JSON key by SerializedName
 * and nested address, card and balance summaries.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these properties. Note that phoneNumber maps to phone and
 * addressInfo maps to address. Java serialization fails if a non-null nested object is not
 * Serializable.
 */
@Keep
class User(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("personUid")
    var personUid: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("patronymicName")
    var patronymicName: String? = null,

    @SerializedName("phoneNumber")
    var phone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("birthDay")
    var birthDay: Date? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("addressInfo")
    var address: AddressInfo? = null,

    @SerializedName("cardShortInfo")
    var cardShortInfo: CardShortInfo? = null,

    @SerializedName("balanceShortInfo")
    var balanceShortInfo: BalanceShortInfo? = null
) : Serializable
