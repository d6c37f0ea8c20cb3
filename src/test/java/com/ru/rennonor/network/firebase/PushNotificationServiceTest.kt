/*
 * Drives PushNotificationService directly through Robolectric, without the FCM transport. Each
 * test builds the service, calls onMessageReceived or onNewToken, and then reads the result from
 * one of four places. These are a local broadcast, the shadow NotificationManager, the backend
 * replacement, or the screen that the notification's PendingIntent opens in MainActivity. Tokens
 * saved in MeltavoPreferences before the call make the user count as signed in.
 */
package com.ru.rennonor.network.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.google.firebase.messaging.RemoteMessage
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: an order-status push tells open order screens ("update_order_details") and notifies
 * with the order for Main; an object push's tap opens its notification in Main; a new FCM token of a
 * signed-in user is registered with the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {

    /**
     * The rule gives each test its own server on a free port and sets backend.url for it. It stops
     * the server and restores the property afterwards.
     */
    @get:Rule
    val backend = Backend()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun orderPushRefreshesOpenScreensAndNotifiesWithTheOrder() {
        // Each broadcast adds its order_id, so a duplicate broadcast would show up as a repeated
        // entry.
        val refreshed = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { refreshed += intent.getStringExtra("order_id") }
        }, IntentFilter("update_order_details"))

        // create() runs the service's onCreate, as the system would before delivering a message.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").addData("order_id", "o7").build())
        // LocalBroadcastManager hands broadcasts over through the main looper, so the receiver
        // only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("o7"), refreshed)
        // single() fails if no notification, or more than one, was posted.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent that tapping the notification would start.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("o7", opens.getStringExtra("order_id"))
    }

    @Test
    fun objectPushTapOpensItsNotification() {
        MeltavoPreferences(context, MainScope()).saveTokens("access", "refresh")
        // The notification is stored under id 5, and the push carries only the ref that push(5)
        // returns, not the id.
        backend.server.addNotification("""{"id":5,"title":"Скидки","body":"Только сегодня","creationDate":"2024-05-01T10:00:00Z","isReaded":false}""")
        val ref = backend.server.push(5)
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app").addData("ref", "$ref").addData("title", "Скидки").addData("message", "Только сегодня").build())

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // MainActivity is launched with the notification's own intent, as a tap would launch it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        // The wait covers both the destination and the body text, since the details screen can be
        // current before its text shows.
        idleUntil { nav.currentDestination?.id == R.id.fragmentMailingDetails && "Только сегодня" in texts(main.window.decorView) }
    }

    @Test
    fun theEarlierOfTwoObjectPushesOpensItsOwnNotification() {
        MeltavoPreferences(context, MainScope()).saveTokens("access", "refresh")
        backend.server.addNotification("""{"id":5,"title":"Скидки","body":"Только сегодня","creationDate":"2024-05-01T10:00:00Z","isReaded":false}""")
        backend.server.addNotification("""{"id":6,"title":"Чек","body":"Спасибо за покупку","creationDate":"2024-05-02T10:00:00Z","isReaded":false}""")
        // Each push goes through a fresh service instance. The notification for the earlier push
        // must still open notification 5 after the second push is posted.
        for ((id, title) in listOf(5L to "Скидки", 6L to "Чек")) {
            Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(
                RemoteMessage.Builder("app").addData("ref", "${backend.server.push(id)}").addData("title", title).build())
        }

        // The notification is picked by its title. single() requires exactly one titled "Скидки".
        val first = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Скидки" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first.contentIntent).savedIntent).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.fragmentMailingDetails && "Только сегодня" in texts(main.window.decorView) }
    }

    @Test
    fun newTokenOfASignedInUserIsRegistered() {
        // Stored tokens make the user count as signed in for the token upload.
        val settings = MeltavoPreferences(context, MainScope()).apply { saveTokens("access", "refresh") }
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("fcm-1")

        // The upload runs in the background, so the test waits for the lastFBTokenUpdate key to be
        // written before it asks the backend.
        idleUntil { settings.getStringValue("lastFBTokenUpdate", null) != null }
        // The backend keeps push tokens by device id, and the id comes from the same preferences
        // the service reads.
        assertEquals("fcm-1", backend.server.pushToken(settings.getOrCreateDeviceId()))
    }

    @Test
    fun newTokenIsRegisteredThoughTheServiceStopsRightAfterTheCallback() {
        val settings = MeltavoPreferences(context, MainScope()).apply { saveTokens("access", "refresh") }
        val service = Robolectric.buildService(PushNotificationService::class.java).create()
        service.get().onNewToken("fcm-2")
        // The service is destroyed at once, so the registration has to finish without the service
        // still running.
        service.destroy()

        idleUntil { settings.getStringValue("lastFBTokenUpdate", null) != null }
        assertEquals("fcm-2", backend.server.pushToken(settings.getOrCreateDeviceId()))
    }
}
