/*
 * Wraps the database's offer DAO so a list of display offers can be stored and later read back as
 * a single asynchronous list.
 */
package app.offers

import app.meltavo.db.OfferDao
import com.rennonor.data.model.remote.meltavo.offer.OfferUi
import com.rennonor.data.source.local.room.MeltavoDatabase
import io.reactivex.Single

class OfferLocalRepository(meltavoDatabase: MeltavoDatabase) {

    private val dao: OfferDao = meltavoDatabase.offerDao()

    fun saveOffers(offers: List<OfferUi>) {
        dao.insert(offers)
    }

    fun getOffers(): Single<List<OfferUi>> = dao.getAll()
}
