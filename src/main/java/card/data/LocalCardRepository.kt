/*
 * Reads and writes cards through one DAO taken from the database at construction, mapping entities
 * to card models and back.
 */
package card.data

import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.toCardInfo
import com.rennonor.data.model.remote.meltavo.toCardInfoEntity
import com.rennonor.data.source.local.room.MeltavoDatabase
import io.reactivex.Single

class LocalCardRepository(
    private val meltavoDatabase: MeltavoDatabase,
) {
    private val dao = meltavoDatabase.cardInfoDao()

    fun getCards(): Single<List<CardInfo>> =
        dao.getAll()
            .map { list ->
                list.map { it.toCardInfo() }
            }

    fun saveCards(cards: List<CardInfo>) {
        // Converts every card before a single DAO insert call; an empty list still reaches insert.
        cards.map { it.toCardInfoEntity() }
            .let { dao.insert(it) }
    }
}
