/*
 * Sends a list of category ids to the server through the Retrofit FavoriteItemsApi
 * saveFavoriteItems endpoint, which is created once when the repository is built.
 */
package category

import app.network.api.FavoriteItemsApi
import io.reactivex.Single
import retrofit2.Retrofit

class CategoryRemoteRepository(private val retrofit: Retrofit) {
    private val api: FavoriteItemsApi

    init {
        api = retrofit.create(FavoriteItemsApi::class.java)
    }

    fun fetchCategories(categories: List<Int>) : Single<Any> =
        api.saveFavoriteItems(categories)
}
