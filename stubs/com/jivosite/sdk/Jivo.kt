// Stand-in for com.jivosite.sdk.Jivo (Jivo chat SDK, not served). No chat server is reached: the
// push token is kept in memory and no message is taken as a chat message.
package com.jivosite.sdk

import android.content.Context
import chatconfig.ContactInfo
import chatconfig.NotificationConfig
import com.google.firebase.messaging.RemoteMessage
import config.UiConfig

object Jivo {
    @Volatile
    private var pushToken: String? = null

    private var notificationPermissionAsked = false

    val config = UiConfig()

    private var widgetId: String? = null

    private var contactInfo: ContactInfo? = null

    private var notificationConfig: NotificationConfig? = null

    fun init(context: Context, widgetId: String) {
        this.widgetId = widgetId
    }

    fun setContactInfo(contactInfo: ContactInfo) {
        this.contactInfo = contactInfo
    }

    fun setNotificationConfig(notificationConfig: NotificationConfig) {
        this.notificationConfig = notificationConfig
    }

    /** Forgets the client: contact info and push token. */
    fun clear() {
        contactInfo = null
        pushToken = null
    }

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
