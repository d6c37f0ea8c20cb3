/*
 * Unwraps a category response envelope for getCategories, converting its data with toDto into
 * CategoryDTO items and returning an empty list when data is null.
 */
package app.catalog4

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.data.model.remote.product_catalog.network.CategoryNT
import com.rennonor.data.model.remote.product_catalog.network.toDto

internal object CategoryListMapper : Function1<InfoResponse<CategoryNT>, List<CategoryDTO>> {
    override fun invoke(it: InfoResponse<CategoryNT>): List<CategoryDTO> {
        return it.data?.toDto() ?: emptyList()
    }
}
