/*
 * Retrofit contract that POSTs a list of Int ids as the request body, with the reply typed only as
 * Any.
 */
package app.network.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface FavoriteItemsApi {

    @POST("favoriteItem/save")
    fun saveFavoriteItems(@Body categories: List<Int>): Single<Any>

}
