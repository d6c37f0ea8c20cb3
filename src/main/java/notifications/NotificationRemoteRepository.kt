/*
 * Forwards notification actions to the Retrofit NotificationService: deleting, fetching, archiving
 * and marking a push notification read. Fetched lists are unwrapped from the response's data
 * field.
 */
package notifications

import com.rennonor.data.model.remote.meltavo.Notification
import api.NotificationService
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import app.session.MeltavoPreferences

class NotificationRemoteRepository(retrofit: Retrofit, private val settings: MeltavoPreferences) {

    /**
     * The service proxy is created once per repository from the Retrofit instance it is given.
     */
    private val service: NotificationService = retrofit.create(NotificationService::class.java)


    fun deleteNotification(id: Long): Completable {
        return service.deleteNotification(id)
    }

    fun getNotifications(): Single<List<Notification>> {
        return service.getNotifications()
            .map { it.data }
    }

    /**
     * Archiving goes through the service call named markNotificationAsRead.
     */
    fun archiveNotification(id: Long): Completable {
        return service.markNotificationAsRead(id)
    }

    fun readNotification(id: Long): Completable {
        // If preferences return no device id, an empty string is sent instead.
        val deviceId = settings.getOrCreateDeviceId() ?: ""
        return service.markPushNotificationAsRead(deviceId, id)
    }
}
