/*
 * Room DAO for offer_meltavo_table. getAll reads every stored offer once. insertAll replaces the
 * table's content as one transaction of delete then insert.
 */
package app.meltavo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennonor.data.model.remote.meltavo.offer.OfferUi
import io.reactivex.Single

@Dao
interface OfferDao {

    @Query("SELECT * FROM offer_meltavo_table")
    fun getAll(): Single<List<OfferUi>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(orderItemEntities: List<OfferUi>)

    @Query("DELETE FROM offer_meltavo_table")
    fun deleteAll()

    /**
     * Replaces the stored offers with the given ones.
     */
    @Transaction
    fun insertAll(entities: List<OfferUi>) {
        // Offers absent from the new list disappear, and an empty list empties the table.
        deleteAll()
        // Should this fail, the delete is rolled back too. REPLACE lets a repeated key overwrite
        // the earlier row.
        insert(entities)
    }
}
