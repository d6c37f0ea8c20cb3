/*
 * Card owner details read by Gson: numeric id, person uid, name parts, phone and email. Some
 * Kotlin names differ from their JSON keys, so the server must match the @SerializedName values,
 * not the property names.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CardOwnerInfo(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("personUid") var personUid: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("patrnymicName") var patronymicName: String? = null,
    @SerializedName("phoneNumber") var phone: String? = null,
    @SerializedName("email") var email: String? = null
) : Serializable
