/*
 * Fetches offers through a Retrofit-created service, unwrapping each response to its inner offer
 * list.
 */
package app.offers

import com.rennonor.data.model.remote.meltavo.offer.Offer
import api.OffersService
import io.reactivex.Single
import retrofit2.Retrofit

class OfferRemoteRepository(private val retrofit: Retrofit) {

    private val service: OffersService = retrofit.create(OffersService::class.java)

    val offers: Single<List<Offer>>
        get() = service.getOffers()
                .map<List<Offer>> { offerData -> offerData.data!! }

}
