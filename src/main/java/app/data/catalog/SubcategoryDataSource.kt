package app.data.catalog

import com.rennonor.data.model.entity.product_catalog.SubcategoryEntity
import io.reactivex.w_2

/**
 * Subcategories are addressed by shop code and parent id together.
 */
interface SubcategoryDataSource {
	fun clearSubcategories(shopCode: String, parentId: String)

	fun loadSubcategories(shopCode: String, parentId: String): w_2<List<SubcategoryEntity>>

	fun saveSubcategories(categories: List<SubcategoryEntity>)
}
