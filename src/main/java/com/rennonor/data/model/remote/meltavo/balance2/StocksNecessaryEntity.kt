/*
 * Carries an active flag, a from and to range and text for the academy promotion, and a flag and
 * range for the chips promotion. All are read from snake_case JSON keys, and every field is
 * nullable with a null default.
 */
package com.rennonor.data.model.remote.meltavo.balance2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * As a data class it has value equality and copy. The from and to bounds stay unparsed strings.
 */
@Keep
data class StocksNecessaryEntity(
    @SerializedName("academy_action_active") var academyActionActive: Int? = null,
    @SerializedName("academy_action_active_from") var academyActionActiveFrom: String? = null,
    @SerializedName("academy_action_active_to") var academyActionActiveTo: String? = null,
    @SerializedName("academy_action_text") var academyActionText: String? = null,
    @SerializedName("chips_action_active") var chipsActionActive: Int? = null,
    @SerializedName("chips_action_active_from") var chipsActionActiveFrom: String? = null,
    @SerializedName("chips_action_active_to") var chipsActionActiveTo: String? = null
)
