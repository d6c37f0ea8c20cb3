/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming messages into system
 * notifications. Each message goes through handleMessageData, which picks one of three builders
 * from the data payload (a parsed additionalInfo map first, then a "ref" id, then an "order_id")
 * and then also goes to Jivo. A refreshed token goes to the push repository and to Jivo, but only
 * while an access token is stored in settings. Every builder registers its channel on API 26+,
 * wraps a MainActivity intent in a PendingIntent and posts through one lazily built
 * NotificationManagerCompat. The injected fields are lateinit, so reading any of them before
 * injection throws.
 */
package com.ru.rennonor.network.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.push2.PushRepository
import app.session.MeltavoPreferences
import auth.repository.AuthRepository
import com.jivosite.sdk.Jivo
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import delivery.store.UserPreferences
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import org.joda.time.DateTime
import io.reactivex.rxkotlin.subscribeBy

class PushNotificationService : BaseMessagingService() {

    @Inject
    lateinit var pushMeltavoRepository: PushRepository

    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Built on first use and then shared by all three notification builders.
     */
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(this)
    }

    /**
     * Reads settings on every access, so it sees the current stored access token; null and "" both
     * count as empty.
     */
    private val isLastTokenEmpty: Boolean
        get() = settings.accessToken.isNullOrEmpty()

    /**
     * Every message is also passed to the Jivo chat SDK, whether or not a notification was shown here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        handleMessageData(remoteMessage)
        Jivo.handleRemoteMessage(remoteMessage)
    }

    override fun onNewToken(tokenFCM: String) {
        // While no access token is stored, the new token is dropped: neither the backend nor Jivo
        // receives it, and nothing here replays it later.
        if (!isLastTokenEmpty) {
            updateFcmToken(tokenFCM)
            Jivo.updatePushToken(tokenFCM)
        }
    }


    /**
     * Tapping the notification opens MainActivity with ACTION_VIEW and the target as the intent's
     * data URI; title and body come from the message's notification part and may be null.
     */
    private fun showDeepLinkNotification(
        remoteMessage: RemoteMessage,
        navigationTarget: String?,
    ) {
        // A missing target means no notification is posted at all.
        navigationTarget ?: return

        val notification = remoteMessage.notification
        val title = notification?.title
        val body = notification?.body

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(navigationTarget)
        }
        // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get just
        // FLAG_UPDATE_CURRENT.
        val flagToSendToActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Yields 0..998, so two messages can draw the same id, and the later notification then
        // replaces the earlier one.
        val notificationId = Random.nextInt(999)
        // The request code is always 0, but the data URI takes part in intent matching, so
        // distinct targets get distinct PendingIntents while a repeated target reuses one.
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, 0, intent, flagToSendToActivity)

        // Channels exist only from API 26; the call runs on every message, and re-creating an
        // existing channel keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Другое", "Другое",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The channel id must match the one registered above, or on API 26+ the notification has
        // no channel to post to.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "Другое")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.red))
            .setPriority(NotificationCompat.PRIORITY_MAX)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * First broadcasts "update_order_details" with the order id to local receivers in the app,
     * then posts a notification whose tap opens MainActivity carrying the same order_id extra.
     */
    private fun showOrderNotification(
        remoteMessage: RemoteMessage,
    ) {
        val notification = remoteMessage.notification
        val title = notification?.title
        val body = notification?.body

        val orderId = remoteMessage.data["order_id"]

        // создаём Intent для отправки обновления
        val intent = Intent("update_order_details")
        intent.putExtra("order_id", orderId)

        // отправляем Intent
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val intentActivity = Intent(applicationContext, MainActivity::class.java)
        intentActivity.putExtra("order_id", orderId)
        val flagToSendToActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // This random id serves as both the notification id and the PendingIntent request code, so
        // different orders keep separate extras under FLAG_UPDATE_CURRENT unless the ids collide.
        val notificationId = Random.nextInt(999)
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            intentActivity,
            flagToSendToActivity
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Заказы в Доставке", "Заказы в Доставке",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, "Заказы в Доставке")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.red))
                .setPriority(NotificationCompat.PRIORITY_MAX)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Unlike the other two builders, this one takes title and text from the data payload, not from
     * the notification part.
     */
    private fun showObjectNotification(
        remoteMessage: RemoteMessage,
    ) {
        val id = remoteMessage.data["ref"]
        val title = remoteMessage.data["title"]
        val text = remoteMessage.data["message"]

        val resultIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("objectId", id)
        }
        val flagToSendToActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // "ref" parsed as an Int is both the request code and the notification id: "42" gives 42,
        // while "abc" gives 0, so all non-numeric refs share one slot and replace each other.
        val resultPendingIntent: PendingIntent =
            PendingIntent.getActivity(this, id?.toIntOrNull() ?: 0, resultIntent, flagToSendToActivity)
        // This channel uses default importance, not the high importance of the other two; on API
        // 26+ the channel's importance overrides the builder's PRIORITY_MAX.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Уведомления",
                "Уведомления", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val mBuilder = NotificationCompat.Builder(applicationContext, "Уведомления")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setContentText(text)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.red))
            .setPriority(NotificationCompat.PRIORITY_MAX)

        notificationManager.notify(id?.toIntOrNull() ?: 0, mBuilder.build())
    }

    /**
     * Registration runs off the main thread and is not cleared with the service, which stops right
     * after onNewToken returns. A failure is only logged and is not retried.
     */
    private fun updateFcmToken(firebaseToken: String) {
        pushMeltavoRepository
            .registerPushToken(firebaseToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                Log.e("PushNotificationService", "tokenFCM: ${it.localizedMessage}")
            }, {
                // A null result also passes this check, so the timestamp is written unless the
                // state is exactly "ValidationError".
                if (it.result?.state != "ValidationError") {
                    // Stores the current local time as a Joda ISO-8601 string.
                    settings.putString("lastFBTokenUpdate", DateTime.now().toString())
                }
            })
    }

    private fun handleMessageData(remoteMessage: RemoteMessage) {
        val id = remoteMessage.data["ref"]
        val orderId = remoteMessage.data["order_id"]

        // A missing "additionalInfo" makes Gson return null and routing falls through to ref and
        // order_id; malformed JSON throws, which ends onMessageReceived before the Jivo call.
        val nameMap: Map<String, String>? =
            Gson().fromJson<HashMap<String, String>>(
                remoteMessage.data["additionalInfo"],
                object : TypeToken<HashMap<String, String>?>() {
                }.type
            )

        // Any parsed map ends handling here: a map with navigationType "URL", an unknown value or
        // no such key shows nothing, even if "ref" or "order_id" is present.
        nameMap?.let { additionalInfo ->
            when (NavigationType.values().find { it.label == additionalInfo["navigationType"] }) {
                NavigationType.DEEP_LINK -> {
                    val navigationTarget = additionalInfo["navigationTarget"]
                    showDeepLinkNotification(remoteMessage, navigationTarget)
                }

                else -> Unit
            }
            return
        }

        // "ref" is checked before "order_id", so a message that carries both gets the object
        // notification.
        if (id != null) {
            showObjectNotification(remoteMessage)
            return
        }
        if (orderId != null) {
            showOrderNotification(remoteMessage)
            return
        }
    }

    companion object {

        /**
         * Labels are matched against additionalInfo["navigationType"]; only DEEP_LINK has a branch
         * in handleMessageData.
         */
        enum class NavigationType(val label: String) {
            URL("URL"),
            DEEP_LINK("DeepLink"),
        }
    }
}
