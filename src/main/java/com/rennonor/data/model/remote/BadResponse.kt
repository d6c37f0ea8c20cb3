package com.rennonor.data.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class describes json data object that received from server when
 * request was failed.
 *
 * @property status HTTP status code
 * @property error String represents error provided by server
 * @property message String represents message provided by server
 */
class BadResponse(
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("exception") var exception: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("Message") var messageBig: String? = null,
    @SerializedName("path") var path: String? = null
) : Serializable
