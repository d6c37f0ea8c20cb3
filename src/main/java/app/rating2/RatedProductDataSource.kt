/*
 * Contract for storing rated products: observe them as a stream, save a list, or fetch those for a
 * dtFrom to dtTo range.
 */
package app.rating2

import com.rennonor.data.model.remote.product_catalog.network.RatedProduct
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date

interface RatedProductDataSource {

    fun observeRatedProducts(): Flowable<List<RatedProduct>>

    fun saveRatedProducts(ratedProducts: List<RatedProduct>): Completable

    fun fetchRatedProducts(dtFrom: Date, dtTo: Date): Single<List<RatedProduct>>
}
