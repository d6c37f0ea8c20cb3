/*
 * Combines the local and remote notification sources. Deletions, archiving and read marks go to
 * the server. getNotification reads only the database, so it sees what saveNotifications has
 * stored, for example after getNotifications caches a fetched list before mapping it to Mail
 * entries.
 */
package notifications

import com.rennonor.data.model.remote.Mail
import com.rennonor.data.model.remote.meltavo.Notification
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NotificationRepository(
    private val localRepository: NotificationLocalRepository,
    private val remoteRepository: NotificationRemoteRepository,
) {

    fun deleteNotification(id: Long): Completable {
        return remoteRepository.deleteNotification(id)
    }

    fun getNotification(id: Long): Flowable<Notification> {
        return localRepository.findNotification(id)
    }

    /**
     * Saving runs in doOnSuccess before the mapping, so the raw notifications are cached even if
     * the date parsing below throws. In that case the Observable ends with an error.
     */
    fun getNotifications(): Observable<List<Mail>> {
        return remoteRepository
            .getNotifications()
            .doOnSuccess { saveNotifications(it) }
            .map {
                // A new UTC SimpleDateFormat is built for each notification and expects a literal
                // trailing Z. The id is narrowed with toInt, which keeps only its low 32 bits.
                it.map { notification ->
                    Mail(
                        dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(
                            notification.date
                        ),
                        id = notification.id.toInt(),
                        isRead = notification.read,
                        message = notification.text,
                        subject = notification.title
                    )
                }
            }
            .toObservable()
    }

    fun archiveNotification(id: Long): Completable {
        return remoteRepository.archiveNotification(id)
    }

    fun readNotification(id: Long): Completable {
        return remoteRepository.readNotification(id)
    }

    /**
     * Called synchronously from doOnSuccess, so the insert runs on whichever thread the remote
     * Single emits on.
     */
    fun saveNotifications(notifications: List<Notification>) {
        localRepository.saveNotifications(notifications)
    }
}
