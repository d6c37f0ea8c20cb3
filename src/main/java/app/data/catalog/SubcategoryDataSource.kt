/*
 * Declares how subcategories are cleared, loaded and saved, addressed by shop code plus parent id,
 * with loading returned as an RxJava Single.
 */
package app.data.catalog

import com.rennonor.data.model.entity.product_catalog.SubcategoryEntity
import io.reactivex.Single

interface SubcategoryDataSource {
	fun clearSubcategories(shopCode: String, parentId: String)

	fun loadSubcategories(shopCode: String, parentId: String): Single<List<SubcategoryEntity>>

	fun saveSubcategories(categories: List<SubcategoryEntity>)
}
