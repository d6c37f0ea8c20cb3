// Stand-in for com.jivosite.sdk.Jivo (Jivo chat SDK, not served). No chat server is reached: the
// push token is kept in memory and no message is taken as a chat message.
package com.jivosite.sdk

import com.google.firebase.messaging.RemoteMessage
import config.UiConfig

object Jivo {
    @Volatile
    private var pushToken: String? = null

    private var notificationPermissionAsked = false

    val config = UiConfig()

    fun updatePushToken(token: String) {
        pushToken = token
    }

    fun handleRemoteMessage(message: RemoteMessage): Boolean = false

    /** The chat screen asks for the notification permission once, unless it is granted. */
    fun isNotificationPermissionHandled(granted: Boolean): Boolean {
        if (granted || notificationPermissionAsked) {
            return true
        }
        notificationPermissionAsked = true
        return false
    }

    fun release() {
        // No chat session is held.
    }
}
