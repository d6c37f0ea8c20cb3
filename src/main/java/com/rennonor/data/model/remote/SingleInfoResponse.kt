package com.rennonor.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Response that contains data for a single entity.
 */
class SingleInfoResponse<T> {
    /**
     * Null when "data" is absent or null.
     */
    @SerializedName(value = "data")
    var data: T? = null
}
