/*
 * Payment states that Gson reads by their exact names.
 */
package com.rennonor.data.model.remote.scan_and_go

import com.google.gson.annotations.SerializedName

enum class PaymentStatus {
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("DECLINED")
    DECLINED,

    @SerializedName("NO_INFO")
    NO_INFO,

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    /**
     * Without SerializedName, Gson matches UNKNOWN by its constant name; an unmatched string
     * becomes null, not UNKNOWN.
     */
    UNKNOWN
}
