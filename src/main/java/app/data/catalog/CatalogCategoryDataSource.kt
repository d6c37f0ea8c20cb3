/*
 * Declares how catalog categories are loaded, saved and cleared per shop code, with loading
 * returned as an RxJava Single.
 */
package app.data.catalog

import com.rennonor.data.model.entity.product_catalog.CatalogCategoryEntity
import io.reactivex.Single

interface CatalogCategoryDataSource {
	fun loadCategories(shopCode: String, adult: Int): Single<List<CatalogCategoryEntity>>

	fun saveCategories(categories: List<CatalogCategoryEntity>)

	fun clearCategories(shopCode: String)
}
