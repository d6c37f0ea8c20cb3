/*
 * Retrofit contract whose GET to "term" yields the response body as a String.
 */
package app.network.api

import io.reactivex.Single
import retrofit2.http.GET

interface TermsApi {

    @GET("term")
    fun getTerm(): Single<String>

}
