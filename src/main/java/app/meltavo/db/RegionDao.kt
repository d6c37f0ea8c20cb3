/*
 * Room DAO for region_meltavo_table. getAll returns all regions once. insertAll swaps in a new
 * region list by deleting and inserting inside one transaction.
 */
package app.meltavo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue
import io.reactivex.Single

@Dao
interface RegionDao {

    @Query("SELECT * FROM region_meltavo_table")
    fun getAll(): Single<List<ProfileRegionValue>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cardInfoEntity: List<ProfileRegionValue>)

    @Query("DELETE FROM region_meltavo_table")
    fun deleteAll()

    /**
     * Replaces the stored regions with the given ones.
     */
    @Transaction
    fun insertAll(entities: List<ProfileRegionValue>) {
        // Regions not in the new list are dropped, and an empty list leaves no regions stored.
        deleteAll()
        // If this throws, the delete is undone with it. REPLACE overwrites an existing row that
        // has the same key.
        insert(entities)
    }
}
