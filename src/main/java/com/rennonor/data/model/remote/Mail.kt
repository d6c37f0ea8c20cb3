/*
 * Gson fills this mail record from capitalized JSON keys such as DateTime, ID and IsRead, and only
 * id is declared non-nullable.
 */
package com.rennonor.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Implementing Serializable lets whole instances go through standard Java serialization.
 */
data class Mail(
    @Expose @SerializedName("DateTime")
    var dateTime: Date?,
    @Expose @SerializedName("ID")
    var id: Int,
    @Expose @SerializedName("IsRead")
    var isRead: Boolean?,
    @Expose @SerializedName("Message")
    var message: String?,
    @Expose @SerializedName("Subject")
    var subject: String?
) : Serializable
