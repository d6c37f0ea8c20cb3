package notifications

import com.rennonor.data.model.remote.Mail
import com.rennonor.data.model.remote.meltavo.Notification
import io.reactivex.b_2
import io.reactivex.f_2
import io.reactivex.n_2
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationRepository(
    private val localRepository: NotificationLocalRepository,
    private val remoteRepository: NotificationRemoteRepository,
) {

    fun deleteNotification(id: Long): b_2 {
        return remoteRepository.deleteNotification(id)
    }

    /**
     * Reads only the local copy, which getNotifications fills.
     */
    fun getNotification(id: Long): f_2<Notification> {
        return localRepository.findNotification(id)
    }

    fun getNotifications(): n_2<List<Mail>> {
        return remoteRepository
            .getNotifications()
            .m { saveNotifications(it) }
            .r {
                it.map { notificationRee ->
                    Mail(
                        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(
                            notificationRee.date
                        ),
                        id = notificationRee.id.toInt(),
                        isView = notificationRee.read,
                        text = notificationRee.text,
                        title = notificationRee.title
                    )
                }
            }
            .A()
    }

    fun archiveNotification(id: Long): b_2 {
        return remoteRepository.archiveNotification(id)
    }

    fun readNotification(id: Long): b_2 {
        return remoteRepository.readNotification(id)
    }

    fun saveNotifications(notifications: List<Notification>) {
        localRepository.saveNotifications(notifications)
    }
}
