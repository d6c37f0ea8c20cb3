/*
 * Retrofit contract fetching the whole "faq-all" list with one GET, emitted once through a Single.
 */
package app.network.api

import com.rennonor.data.model.entity.FaqEntity
import com.rennonor.data.model.remote.InfoResponse
import io.reactivex.Single
import retrofit2.http.GET

interface FaqApi {

    @GET("faq-all")
    fun getFaq(): Single<InfoResponse<FaqEntity>>

}
