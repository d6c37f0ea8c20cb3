package com.rennonor.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response for sending feedback
 * @property success whether the operation done successfully
 */
data class SendFeedbackResponse(
    @Expose @SerializedName(value = "success")
    val success: Boolean? = null
)
