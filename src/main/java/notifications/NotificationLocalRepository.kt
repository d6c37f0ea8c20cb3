/*
 * Thin wrapper over the Room notification DAO that reads one notification as a Flowable stream and
 * inserts notifications in batches.
 */
package notifications

import com.rennonor.data.model.remote.meltavo.Notification
import com.rennonor.data.source.local.room.MeltavoDatabase
import io.reactivex.Flowable

class NotificationLocalRepository(meltavoDatabase: MeltavoDatabase) {
    private val dao = meltavoDatabase.notificationDao()

    fun findNotification(id: Long): Flowable<Notification> {
        return dao.getById(id)
    }

    /**
     * The insert runs synchronously on the calling thread, and conflict handling is whatever
     * insertAll defines.
     */
    fun saveNotifications(notifications: List<Notification>) {
        return dao.insertAll(notifications)
    }

}
