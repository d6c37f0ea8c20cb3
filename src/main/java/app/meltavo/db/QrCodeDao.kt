/*
 * Room DAO keeping QR code info by id. There is no delete, so rows stay until replaced by a later
 * insert with the same key.
 */
package app.meltavo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.remote.meltavo.QrCodeInfo
import io.reactivex.Single

@Dao
interface QrCodeDao {

    /**
     * Room's Single signals an error rather than emitting when no row has this id.
     */
    @Query("SELECT * FROM meltavo_qr_table WHERE id = :id")
    fun getById(id: Int): Single<QrCodeInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(qrCodeInfo: QrCodeInfo)
}
