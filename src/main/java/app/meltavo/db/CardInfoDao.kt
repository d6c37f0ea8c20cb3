/*
 * Room DAO for card_meltavo_table. getAll emits the whole table once. insertAll is the way to
 * replace the stored set, running deleteAll and insert in one transaction.
 */
package app.meltavo.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennonor.data.model.remote.meltavo.CardInfoEntity
import io.reactivex.Single

@Dao
interface CardInfoDao {

    @Query("SELECT * FROM card_meltavo_table")
    fun getAll(): Single<List<CardInfoEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cardInfoEntity: List<CardInfoEntity>)

    @Query("DELETE FROM card_meltavo_table")
    fun deleteAll()

    /**
     * Replaces the stored cards with the given ones.
     */
    @Transaction
    fun insertAll(entities: List<CardInfoEntity>) {
        // Clearing first drops cards missing from the new list, so an empty list leaves the table
        // empty.
        deleteAll()
        // If this throws, the transaction rolls the delete back. Because of REPLACE, list entries
        // with the same key keep only the last.
        insert(entities)
    }
}
