/*
 * Gson model of the wheel settings response, whose nested settings object holds numeric limits, a
 * date range, kolesoOff and linkView.
 */
package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * settings stays null when the key is absent, so callers must check it before reading any value.
 */
@Keep
data class WheelSettingsResponseEntity(
    @SerializedName("settings") val settings: WheelSettings? = null,
): Serializable {

    /**
     * koleso_off arrives as an Int, but toWheelScoreModel takes a Boolean, so the caller must
     * convert it; dates stay unparsed strings.
     */
    @Keep
    data class WheelSettings(
        @SerializedName("dates_wheel") val datesWheel: Int = 0,
        @SerializedName("summ_receipt") val summReceipt: Int = 0,
        @SerializedName("ball_wins") val ballWins: Int = 0,
        @SerializedName("total_tries") val totalTries: Int = 0,
        @SerializedName("summ_tablet_receipt") val summTabletReceipt: Int = 0,
        @SerializedName("date_from") val dateFrom: String? = null,
        @SerializedName("date_to") val dateTo: String? = null,
        @SerializedName("koleso_off") val kolesoOff: Int = 0,
        @SerializedName("link_view") val linkView: String? = null,
    ): Serializable
}
