/*
 * Holds the count of unread notifications.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key unReadCount, with a capital R, maps to unreadCount, which is 0 when absent.
 */
@Keep
class UnreadNotificationsCount(
    @field:SerializedName("unReadCount")
    var unreadCount: Int = 0
): Serializable
