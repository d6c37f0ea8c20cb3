package com.rennonor.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Response that contains data for multiple entities.
 */
class InfoResponse<T> {
    /**
     * Null when the "data" key is absent, which differs from an empty list.
     */
    @SerializedName(value = "data")
    var data: List<T>? = null
}
