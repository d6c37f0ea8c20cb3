/*
 * Gson-mapped credentials; login must be supplied at construction, while password defaults to an
 * empty string.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class LoginAndPassword(
    @SerializedName("login")
    var login: String,
    @SerializedName("password")
    var password: String = "",
) : Serializable
