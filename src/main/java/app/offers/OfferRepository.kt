/*
 * Picks one offer that is active now, preferring remote data over the local cache. The first
 * complete remote offer is converted and saved, and any error up to that save switches to the
 * cached list instead. Whichever list arrives is then cut to offers active now, and its first
 * entry is emitted.
 */
package app.offers

import com.rennonor.data.model.remote.meltavo.offer.Offer
import com.rennonor.data.model.remote.meltavo.offer.OfferUi
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class OfferRepository(
        private val remoteRepository: OfferRemoteRepository,
        private val localRepository: OfferLocalRepository
) {

    /**
     * If no remote offer is complete, an empty list is saved without error, so the cache is
     * skipped and the final first() fails with NoSuchElementException.
     */
    val offer: Single<OfferUi>
        get() = remoteOffers
                .map { offers ->
                    offers.filter { offer ->
                        offer.title != null && offer.description != null && offer.shortDescription != null && offer.begin != null && offer.end != null && !offer.images.isNullOrEmpty()
                    }
                }
                .map { it.take(1) }
                .map { offers ->
                    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    // 'Z' is matched as a literal, so the time zone is set to UTC
                    // explicitly.
                    df.timeZone = TimeZone.getTimeZone("UTC")
                    // A null fileId on the first image, or a date that does not match the pattern,
                    // throws here and reaches the cache fallback.
                    offers.map { offer ->
                        OfferUi(
                                offer.id,
                                offer.title!!,
                                offer.description!!,
                                offer.shortDescription!!,
                                df.parse(offer.begin),
                                df.parse(offer.end),
                                "https://loyalty.example/publicapi/v1.2/Files/${offer.images?.first()?.fileId!!}"
                        )
                    }
                }
                .doOnSuccess { offers -> localRepository.saveOffers(offers) }
                // Falls back to the cached offers when the remote request fails.
                .onErrorResumeNext { localRepository.getOffers() }
                .map { offers ->
                    val date = Date()
                    // Both bounds are exclusive, so an offer that begins exactly now is dropped.
                    offers.filter { ui ->
                        ui.begin.before(date) && ui.end.after(date)
                    }
                }
                .map { it.first() }

    val remoteOffers: Single<List<Offer>>
        get() = remoteRepository.offers
}
