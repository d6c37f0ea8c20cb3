/*
 * Fetches active original offers in one fixed category, with every filter hard-coded in the query
 * string.
 */
package api

import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.offer.Offer
import io.reactivex.Single
import retrofit2.http.GET

interface OffersService {

    @GET("v1.2/Offer?filter.type=Original&filter.offerState=Active&filter.categoryLogicalNames=LoyaltyF")
    fun getOffers(): Single<MeltavoResponse<List<Offer>>>
}
