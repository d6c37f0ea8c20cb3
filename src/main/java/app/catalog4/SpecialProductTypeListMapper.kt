/*
 * Backs getSpecialProductTypes by converting the envelope's data with toProductTypeDTOList, and
 * when data is null it returns an empty list, so no null reaches the subscriber.
 */
package app.catalog4

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.network.ProductTypeNT
import com.rennonor.data.model.remote.product_catalog.network.toProductTypeDTOList

internal object SpecialProductTypeListMapper : Function1<InfoResponse<ProductTypeNT>, List<ProductTypeDTO>> {
    override fun invoke(it: InfoResponse<ProductTypeNT>): List<ProductTypeDTO> {
        return it.data?.toProductTypeDTOList() ?: emptyList()
    }
}
