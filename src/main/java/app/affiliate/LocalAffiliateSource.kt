/*
 * Reads and replaces the locally stored affiliate offers through the database's offer DAO.
 */
package app.affiliate

import com.rennonor.data.model.entity.AffiliateOfferEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import io.reactivex.Single

class LocalAffiliateSource(appRoomDatabase: AppRoomDatabase) {
    private val offerDao = appRoomDatabase.affiliateOfferDao()

    /**
     * The query runs only when the Single is subscribed, and a thrown exception becomes an error
     * signal.
     */
    fun loadAffiliateOffers(): Single<List<AffiliateOfferEntity>> =
        Single.fromCallable { offerDao.getAffiliateOffers() }

    fun replaceAffiliateOffers(affiliateOffers: List<AffiliateOfferEntity>) {
        // Existing rows are cleared first, so offers missing from the new list are dropped.
        offerDao.deleteAffiliateOffers()
        offerDao.insertAffiliateOffers(affiliateOffers)
    }
}
