/*
 * Fetches affiliate offers over Retrofit and unwraps each response envelope to its data list.
 */
package app.affiliate

import app.network.api.AffiliateOffersApi
import com.rennonor.data.model.entity.AffiliateOfferEntity
import com.rennonor.data.model.remote.InfoResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Retrofit

class RemoteAffiliateSource(
    private val transportService: Retrofit
) {
    /**
     * The API proxy is built once per instance, at construction.
     */
    private val apiService = transportService.create(AffiliateOffersApi::class.java)

    fun fetchAffiliateOffers(): Single<List<AffiliateOfferEntity>> =
        apiService
            .getOffers()
            .map(ResponseDataMapper())

    private class ResponseDataMapper<T : Any> : Function<InfoResponse<T>, List<T>>
    {
        override fun apply(it: InfoResponse<T>): List<T>
        {
            // A null data field throws NullPointerException, which map delivers downstream as an
            // error.
            return it.data!!
        }
    }
}
