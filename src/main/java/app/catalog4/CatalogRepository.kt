/*
 * Exposes the catalog's Room tables for categories, subcategories and rated products as RxJava
 * streams of DTOs. The category and subcategory reads query a data source, map the entities to
 * DTOs, run on the io scheduler and deliver on the main thread. The replace methods clear a shop's
 * rows and then save the new ones inside a single Completable. insertRatedProducts subscribes
 * itself and only logs errors. Each data source is taken from the database on first use.
 */
package app.catalog4

import app.data.catalog.CatalogCategoryDataSource
import app.data.catalog.SubcategoryDataSource
import app.rating2.RatedProductDataSource
import com.rennonor.data.model.entity.product_catalog.CatalogCategoryEntity
import com.rennonor.data.model.entity.product_catalog.SubcategoryEntity
import com.rennonor.data.model.entity.product_catalog.toDtoList
import com.rennonor.data.model.entity.product_catalog.toProductTypeDTOList
import com.rennonor.data.model.entity.product_catalog.toSubcategoryDTOList
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import com.rennonor.data.model.remote.product_catalog.network.RatedProduct
import com.rennonor.data.source.local.room.AppRoomDatabase
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class CatalogRepository(appRoomDatabase: AppRoomDatabase) {

    /**
     * Lazy, so the database is asked for this data source only when a method first needs it, not
     * at construction.
     */
    private val catalogCategoryDao: CatalogCategoryDataSource by lazy {appRoomDatabase.catalogCategoryDataSource() }
    private val catalogSubcategoryDao: SubcategoryDataSource by lazy { appRoomDatabase.subcategoryDataSource() }

    private val ratedProductDao: RatedProductDataSource by lazy {appRoomDatabase.ratedProductDataSource()}


    fun getCategories(shopCode: String, adult:Int): Single<List<CategoryDTO>> {

        return catalogCategoryDao.loadCategories(shopCode, adult)
                .map { it.toDtoList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Uses the same subcategory query as getSubcategories; only the mapping differs, giving
     * product types instead of subcategory DTOs.
     */
    fun getProductTypes(shopCode: String, parentId: String): Single<List<ProductTypeDTO>>
    {
        return catalogSubcategoryDao.loadSubcategories(shopCode, parentId)
                .map { it.toProductTypeDTOList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun getSubcategories(shopCode: String, parentId:String):Single<List<SubcategoryDTO>>
    {
        return catalogSubcategoryDao.loadSubcategories(shopCode, parentId)
                .map {it.toSubcategoryDTOList()}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No schedulers are applied here, so the thread that does the work and receives items depends
     * on the data source and the caller.
     */
    fun observeRatedProducts(): Flowable<List<RatedProduct>> {
        return ratedProductDao.observeRatedProducts()
    }

    /**
     * As with observeRatedProducts, no subscribeOn or observeOn is added, so the caller must
     * choose threads.
     */
    fun getRatedProductsBetween(dtFrom: Date, dtTo: Date): Single<List<RatedProduct>> {
        return ratedProductDao.fetchRatedProducts(dtFrom, dtTo)
    }

    /**
     * Nothing runs until the Completable is subscribed. Clearing first means rows for shopCode
     * that are missing from the new list are removed. No transaction wraps the two calls here, so
     * an error from saveCategories reaches the subscriber after the clear has already run.
     */
    fun replaceCategories(shopCode: String, categories: List<CatalogCategoryEntity>): Completable =
        Completable.fromAction {
            catalogCategoryDao.clearCategories(shopCode)
            catalogCategoryDao.saveCategories(categories)
        }.subscribeOn(Schedulers.io())

    /**
     * Same clear-then-save pattern as replaceCategories, but scoped to one shopCode and parentId
     * pair.
     */
    fun replaceSubcategories(
        shopCode: String,
        parentId: String,
        subcategories: List<SubcategoryEntity>
    ): Completable = Completable.fromAction {
        catalogSubcategoryDao.clearSubcategories(shopCode, parentId)
        catalogSubcategoryDao.saveSubcategories(subcategories)
    }.subscribeOn(Schedulers.io())

    /**
     * Returns nothing and keeps no Disposable, so callers cannot wait for the save or cancel it,
     * and a failure only shows in the log under the CatalogRepository tag.
     */
    fun insertRatedProducts(list: List<RatedProduct>) {
        ratedProductDao.saveRatedProducts(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> Log.e("CatalogRepository", "Saving rated products failed", error) })
    }
}
