/*
 * Backs getSubcategories by converting the envelope's data with toSubcategoryDtoList, and it
 * yields an empty list instead of null when the data field is absent.
 */
package app.catalog4

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import com.rennonor.data.model.remote.product_catalog.network.SubcategoryNT
import com.rennonor.data.model.remote.product_catalog.network.toSubcategoryDtoList

internal object SubcategoryListMapper : Function1<InfoResponse<SubcategoryNT>, List<SubcategoryDTO>> {
    override fun invoke(it: InfoResponse<SubcategoryNT>): List<SubcategoryDTO> {
        return it.data?.toSubcategoryDtoList() ?: emptyList()
    }
}
