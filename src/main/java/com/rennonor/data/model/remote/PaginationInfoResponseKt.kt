/*
 * Flattens a page of network product records into PaginationResponseDTO, mapping each item through
 * toProductDTO and copying the links and meta values.
 */
package com.rennonor.data.model.remote

import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.network.ProductNT
import com.rennonor.data.model.remote.product_catalog.network.toProductDTO

fun PaginationInfoResponse<ProductNT>.toPaginationResponseDTO(): PaginationResponseDTO<ProductDTO> {
    // links.prev and links.first are dropped, so only next and last carry over.
    return PaginationResponseDTO(
        data = data.map { it.toProductDTO() },
        next = links.next,
        last = links.last,
        currentPage = meta.currentPage,
        lastPage = meta.lastPage,
        to = meta.to,
        total = meta.total,
        url = meta.url,
        perPage = meta.perPage,
        from = meta.from
    )
}
