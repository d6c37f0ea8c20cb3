package app.affiliate

import com.rennonor.data.model.entity.AffiliateOfferEntity
import io.reactivex.Single

/**
 * If the cache read also fails, the error reaches the subscriber and the cache is left untouched.
 */
class AffiliateOfferRepository(
    private val localRepo: LocalAffiliateSource,
    private val remoteRepo: RemoteAffiliateSource
) {
    /** Falls back to the cached offers on a remote error; every successful result replaces the cache. */
    fun getAllAffiliateOffers(): Single<List<AffiliateOfferEntity>> =
        remoteRepo
            .fetchAffiliateOffers()
            .onErrorResumeNext { getCachedAffiliateOffers() }
            .doOnSuccess(localRepo::replaceAffiliateOffers)

    /**
     * Reads only the local cache and never contacts the remote source.
     */
    fun getCachedAffiliateOffers(): Single<List<AffiliateOfferEntity>> =
        localRepo
            .loadAffiliateOffers()
}
