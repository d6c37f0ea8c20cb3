/*
 * Room DAO for meltavo_notification_table. getById returns a Flowable that Room re-queries
 * whenever the table changes. insertAll swaps the whole table inside one transaction.
 */
package app.meltavo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennonor.data.model.remote.meltavo.Notification
import io.reactivex.Flowable

@Dao
interface NotificationDao {

    @Query("SELECT * FROM meltavo_notification_table WHERE id = :id")
    fun getById(id: Long): Flowable<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notifications: List<Notification>)

    @Query("DELETE FROM meltavo_notification_table")
    fun deleteAll()

    /**
     * Replaces the stored notifications with the given ones.
     */
    @Transaction
    fun insertAll(entities: List<Notification>) {
        // Notifications missing from the new list are removed, so passing an empty list clears the
        // table.
        deleteAll()
        // A failure here rolls back the delete above. With REPLACE, a row whose key is already
        // present overwrites the older row.
        insert(entities)
    }
}
