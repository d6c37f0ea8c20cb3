/*
 * Orders a product list by the SortOption whose key matches the filters' sorting_by. When no
 * option matches, it falls back to NONE, which returns the list unchanged. Price sorts use the
 * sale price when present, otherwise the list price, and 0.0 when there is no pricelist. Sale
 * sorts split the list into discounted and undiscounted products and place the discounted ones
 * first in either direction.
 */
package product.catalog

import com.rennonor.data.model.remote.category.Pricelist
import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.product.Product
import sorting.SortOption

fun List<Product>?.sortProducts(appliedFilters: ApplyingFilters?): List<Product>? {
    // A null filter object yields null rather than the original list.
    if (appliedFilters == null) return null
    val sortOption =
        SortOption.values().find { it.key == appliedFilters.sorting_by } ?: SortOption.NONE
    return when (sortOption) {
        SortOption.NAME_ASC -> this?.sortedBy { it.displayName }
        SortOption.NAME_DESC -> this?.sortedByDescending { it.displayName }
        SortOption.MIN_PRICE -> this?.sortedBy { getEffectivePrice(it) }
        SortOption.MAX_PRICE -> this?.sortedByDescending { getEffectivePrice(it) }
        SortOption.MIN_SALE -> {
            // Discounted products come first, then those at 0% or with no discount, so the ascending sort
            // never puts zero-discount items at the top.
            val withSale: List<Product>? =
                this?.filter { getSalePercentage(it) != null && getSalePercentage(it) != 0 }
                    ?.sortedBy { getSalePercentage(it) } ?: emptyList()
            // Products with a null or 0 percentage land here; null sorts before 0 in this
            // ascending branch and after it in the descending one.
            val withoutSale: List<Product>? =
                this?.filter { (getSalePercentage(it) ?: 0) == 0 }
                    ?.sortedBy { getSalePercentage(it) } ?: emptyList()
            withSale?.plus(withoutSale ?: emptyList())
        }

        SortOption.MAX_SALE -> {
            val withSale: List<Product>? =
                this?.filter { getSalePercentage(it) != null && getSalePercentage(it) != 0 }
                    ?.sortedByDescending { getSalePercentage(it) } ?: emptyList()
            val withoutSale: List<Product>? =
                this?.filter { (getSalePercentage(it) ?: 0) == 0 }
                    ?.sortedByDescending { getSalePercentage(it) } ?: emptyList()

            withSale?.plus(withoutSale ?: emptyList())
        }

        SortOption.NONE -> this
    }
}

/**
 * A pricelist with withSale 80 and price 100 sorts as 80.
 */
private fun getEffectivePrice(product: Product): Double {
    val productPrice: Pricelist? = product.pricelist
    return productPrice?.withSale ?: productPrice?.price ?: 0.0
}

/**
 * Null when the product has no pricelist, which the sale sorts group with 0.
 */
private fun getSalePercentage(product: Product): Int? {
    val productPrice = product.pricelist
    return productPrice?.getSalePercentCalculated()
}
