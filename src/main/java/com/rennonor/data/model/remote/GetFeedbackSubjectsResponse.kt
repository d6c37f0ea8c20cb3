package com.rennonor.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response for subjects
 */
data class GetFeedbackSubjectsResponse(
    @Expose @SerializedName(value = "data")
    val data: List<Subject>? = null
)
