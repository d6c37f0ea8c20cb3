package notifications

import com.rennonor.data.model.remote.meltavo.Notification
import api.PushNotificationService2
import io.reactivex.b_2
import io.reactivex.w_2
import retrofit2.Retrofit
import app.session.MeltavoPreferences

class NotificationRemoteRepository(retrofit: Retrofit, private val settings: MeltavoPreferences) {

    private val service: PushNotificationService2 = retrofit.create(PushNotificationService2::class.java)


    fun deleteNotification(id: Long): b_2 {
        return service.deleteNotification(id)
    }

    fun getNotifications(): w_2<List<Notification>> {
        return service.getNotifications()
            .r { it.data }
    }

    /**
     * Archiving goes through the service's markNotificationAsRead call, not the push-specific read
     * call.
     */
    fun archiveNotification(id: Long): b_2 {
        return service.markNotificationAsRead(id)
    }

    fun readNotification(id: Long): b_2 {
        // A null device id is sent as an empty string.
        val deviceId = settings.getOrCreateDeviceId() ?: ""
        return service.markPushNotificationAsRead(deviceId, id)
    }
}
