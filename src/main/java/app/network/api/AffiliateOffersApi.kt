/*
 * Retrofit contract for one GET to "offers", resolved against the configured base URL, emitting
 * the parsed InfoResponse once through a Single.
 */
package app.network.api

import com.rennonor.data.model.entity.AffiliateOfferEntity
import com.rennonor.data.model.remote.InfoResponse
import io.reactivex.Single
import retrofit2.http.GET

interface AffiliateOffersApi {

    @GET("offers")
    fun getOffers(): Single<InfoResponse<AffiliateOfferEntity>>

}
