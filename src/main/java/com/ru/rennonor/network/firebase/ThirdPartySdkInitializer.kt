/*
 * Sets up the app's third-party SDKs with one context, serving both as the app configuration and
 * as the profile actions. initialize, applySettings and setUp delegate to onBack, onRetry and
 * onDismiss: Firebase starts first, then the MapKit key and locale are set, then MapKit and its
 * search module are started. The remaining methods drive the Jivo chat SDK: onConfirm starts it
 * with a notification setup, submitProfile passes the user's contact details, and onSkip clears
 * it.
 */
package com.ru.rennonor.network.firebase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import app.session.ProfileActions
import config.AppConfiguration
import com.jivosite.sdk.Jivo as ChatSdk
import chatconfig.ContactInfo
import chatconfig.NotificationConfig
import com.google.firebase.FirebaseApp
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.search.SearchFactory

class ThirdPartySdkInitializer(private val context: Context) : ProfileActions, AppConfiguration {

    /** App's start steps, in the order the component runs them: Firebase, MapKit settings, MapKit. */
    override fun initialize() = onBack()

    override fun applySettings() = onRetry()

    override fun setUp() = onDismiss()

    override fun onSkip() {
        ChatSdk.clear()
    }

    /**
     * Name and phone are always set; a null email is simply left out of the contact info.
     */
    override fun submitProfile(fullName: String, phone: String, email: String?) {
        val extraFields = ContactInfo.Builder().apply {
            setName(fullName)
            setPhone(phone)
            email?.let { setEmail(it) }
        }.build()
        ChatSdk.setContactInfo(extraFields)
    }

    override fun onConfirm() {
        // FLAG_IMMUTABLE exists only from API 23, so older devices get just FLAG_UPDATE_CURRENT.
        val pendingFlags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        val notificationConfig = NotificationConfig.Builder().apply {
            setIconColor(R.color.red) // Цвет уведомления
            setIcon(R.drawable.ic_stat_name) // Иконка уведомления
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) // Звук уведомления
            // Переход в пушах
            setPendingIntentProvider {
                // A tap on a chat notification opens MainActivity with jivo_chat_extra_key set to
                // true; the request code is always 0, so all chat notifications share one
                // PendingIntent.
                Intent(context, MainActivity::class.java)
                    .apply { putExtra("jivo_chat_extra_key", true) }
                    .let { intent -> PendingIntent.getActivity(context, 0, intent, pendingFlags) }
            }
        }
        // The SDK is started before its notification setup is handed over.
        ChatSdk.init(context, "YOUR_JIVO_WIDGET_ID")
        ChatSdk.setNotificationConfig(notificationConfig.build())
    }

    override fun onRetry() {
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
        // The locale is always Russian, whatever the device language is.
        MapKitFactory.setLocale("ru_RU")
    }

    override fun onBack() {
        FirebaseApp.initializeApp(context)
    }

    override fun onDismiss() {
        // The search module is started with the same context, right after MapKit.
        MapKitFactory.initialize(context)
        SearchFactory.initialize(context)
    }


}
