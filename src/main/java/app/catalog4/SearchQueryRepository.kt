/*
 * Stores and reads saved product search queries through a Room DAO and returns them as DTOs on
 * RxJava types. Work is moved to the io scheduler, and no observeOn is applied, so results arrive
 * off the main thread. A companion field holds a current shop that all instances share.
 */
package app.catalog4

import com.rennonor.data.model.entity.product_catalog.ProductSearchQueryEntity
import com.rennonor.data.model.entity.product_catalog.toDto
import com.rennonor.data.model.entity.product_catalog.toDtoList
import com.rennonor.data.model.remote.product_catalog.ProductSearchQueryDTO
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.source.local.room.AppRoomDatabase
import data.dao.SearchQueryDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SearchQueryRepository(appRoomDatabase: AppRoomDatabase) {

    /**
     * Taken from the database as soon as the repository is built, not lazily.
     */
    private val searchQueryDao: SearchQueryDao = appRoomDatabase.searchQueryDao()

    companion object {
        // Mutable and global to the process; every SearchQueryRepository instance reads and writes
        // this same value.
        var currentShop: ShopDTO? = null
    }

    fun removeSearchQuery(queryId: Int) : Completable {
        return Completable.fromAction {
            searchQueryDao.deleteSearchQuery(queryId)
        }.subscribeOn(Schedulers.io())
    }

    fun getSearchQueries(): Observable<List<ProductSearchQueryDTO>> {
        return searchQueryDao.getSearchQueries()
                .subscribeOn(Schedulers.io())
                .map { it.toDtoList() }
    }

    fun saveSearchQuery(query:String): Single<ProductSearchQueryDTO> {

        return Single.create<ProductSearchQueryEntity>{

            val entity = ProductSearchQueryEntity(query = query)

            // The DAO returns the new row id as a Long, which is narrowed to Int and copied into
            // the entity so the DTO carries the generated key. For example, an insert returning
            // 42L gives a DTO with id 42.
            it.onSuccess(entity.copy(id = searchQueryDao.insertSearchQuery(entity).toInt()))
        }
                .subscribeOn(Schedulers.io())
                .map { it.toDto() }
    }
}
