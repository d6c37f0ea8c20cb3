/*
 * Used by getSpecialSubcategories to turn the envelope's data into SubcategoryDTO items with
 * toSubcategoryDtoList, falling back to an empty list when data is null.
 */
package app.catalog4

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import com.rennonor.data.model.remote.product_catalog.network.SubcategoryNT
import com.rennonor.data.model.remote.product_catalog.network.toSubcategoryDtoList

internal object SpecialSubcategoryListMapper : Function1<InfoResponse<SubcategoryNT>, List<SubcategoryDTO>> {
    override fun invoke(it: InfoResponse<SubcategoryNT>): List<SubcategoryDTO> {
        return it.data?.toSubcategoryDtoList() ?: emptyList()
    }
}
