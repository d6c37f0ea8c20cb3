package com.rennonor.data.model.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Subject for feedback
 * @property id id of this subject
 * @property title name of this subject
 * @property createdAt date and time when this subject was created
 * @property updatedAt date and time when this subject was updated
 */
data class Subject(
    @Expose @SerializedName(value = "id")
    val id: Int? = null,
    @Expose @SerializedName(value = "title")
    val title: String? = null,
    @Expose @SerializedName(value = "created_at")
    val createdAt: String? = null,
    @Expose @SerializedName(value = "updated_at")
    val updatedAt: String? = null,
)
