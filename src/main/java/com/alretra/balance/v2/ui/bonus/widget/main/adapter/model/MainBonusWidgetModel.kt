/*
 * A bonus summary that can travel in a Bundle because it is Serializable; image may be null.
 */
package com.alretra.balance.v2.ui.bonus.widget.main.adapter.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MainBonusWidgetModel(
    val id: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val image: String?,
    val count: Int
): Serializable
