/*
 * Fetches merchants through a MerchantsService that is created from the given Retrofit, and
 * unwraps each response's data field.
 */
package app.stores

import api.MerchantsService
import com.rennonor.data.model.remote.meltavo.Merchant
import io.reactivex.Single
import retrofit2.Retrofit

class StoreRemoteRepository(retrofit: Retrofit) {

    private val merchantsService = retrofit.create(MerchantsService::class.java)

    /**
     * A null data field makes !! throw inside map, so the returned Single ends with an error.
     */
    fun getStore(id: Int): Single<Merchant> = merchantsService.getMerchant(id).map { it.data!! }

    fun getStores(): Single<List<Merchant>> =
        merchantsService.getStores().flatMap {
            it.data?.let {
                Single.just(it)
            }
        }
}
