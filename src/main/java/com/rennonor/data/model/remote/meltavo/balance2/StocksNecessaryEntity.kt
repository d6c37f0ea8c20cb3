package com.rennonor.data.model.remote.meltavo.balance2

import androidx.annotation.Keep
import rf.c_2

/**
 * Active flags are kept as Int?, and the from/to bounds as unparsed strings. Being a data class,
 * equality compares all seven fields.
 */
@Keep
data class StocksNecessaryEntity(
    @c_2("academy_action_active") var academyActionActive: Int? = null,
    @c_2("academy_action_active_from") var academyActionActiveFrom: String? = null,
    @c_2("academy_action_active_to") var academyActionActiveTo: String? = null,
    @c_2("academy_action_text") var academyActionText: String? = null,
    @c_2("chips_action_active") var chipsActionActive: Int? = null,
    @c_2("chips_action_active_from") var chipsActionActiveFrom: String? = null,
    @c_2("chips_action_active_to") var chipsActionActiveTo: String? = null
)
