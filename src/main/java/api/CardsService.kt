/*
 * Fetches the user's cards as a list wrapped in MeltavoResponse.
 */
package api

import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import io.reactivex.Single
import retrofit2.http.GET

interface CardsService {

    @GET("v1.2/Cards")
    fun getCards(): Single<MeltavoResponse<List<CardInfo>>>
}
