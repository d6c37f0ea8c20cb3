/*
 * Reads and writes shop records in the shared Room database and converts entities to ShopDTO. A
 * single shop is fetched through a suspend function on the coroutine IO dispatcher, while lists
 * and saves use RxJava on the io scheduler. No observeOn is applied, so Rx results arrive on a
 * background thread.
 */
package app.catalog4

import com.rennonor.data.model.entity.product_catalog.toDto
import com.rennonor.data.model.entity.product_catalog.toDtoList
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.toShopEntity
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import data.dao.ShopDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopRepository(appRoomDatabase: CommonAppRoomDatabase) {

    private val shopDao: ShopDao by lazy {appRoomDatabase.shopDao() }

    /**
     * Switches to Dispatchers.IO for the DAO call and returns null when the DAO finds no shop.
     */
    suspend fun fetchShop(): ShopDTO? {

        return withContext(Dispatchers.IO) {
            val dto = shopDao.fetchShop()
            dto?.toDto()
        }
    }

    /**
     * The map to DTOs runs on the io thread because subscribeOn comes first and no observeOn
     * follows. Each emission from the DAO is converted again.
     */
    fun observeShops(): Flowable<List<ShopDTO>> {
        return shopDao.observeShops()
                .subscribeOn(Schedulers.io())
                .map { it.toDtoList() }
    }

    fun getShopsSingle(): Single<List<ShopDTO>> {
        return shopDao.getShops()
                .subscribeOn(Schedulers.io())
                .map { it.toDtoList() }
    }

    /**
     * Converts the DTO to an entity inside the action, so the conversion and the update both run
     * on io only when the Completable is subscribed.
     */
    fun saveShop(shop:ShopDTO): Completable {

        return Completable.fromAction {
            shopDao.updateShop(shop.toShopEntity())
        }.subscribeOn(Schedulers.io())
    }
}
