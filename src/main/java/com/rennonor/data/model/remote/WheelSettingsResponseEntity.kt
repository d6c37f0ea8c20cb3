package com.rennonor.data.model.remote

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * settings itself may be null even when its fields have defaults.
 */
@Keep
data class WheelSettingsResponseEntity(
    @c_2("settings") val settings: WheelSettings? = null,
): Serializable {

    /**
     * kolesoOff is an Int here but a Boolean in WheelScoreModel, so it needs converting first.
     * Dates stay unparsed strings.
     */
    @Keep
    data class WheelSettings(
        @c_2("dates_wheel") val datesWheel: Int = 0,
        @c_2("summ_receipt") val summReceipt: Int = 0,
        @c_2("ball_wins") val ballWins: Int = 0,
        @c_2("total_tries") val totalTries: Int = 0,
        @c_2("summ_tablet_receipt") val summTabletReceipt: Int = 0,
        @c_2("date_from") val dateFrom: String? = null,
        @c_2("date_to") val dateTo: String? = null,
        @c_2("koleso_off") val kolesoOff: Int = 0,
        @c_2("link_view") val linkView: String? = null,
    ): Serializable
}
