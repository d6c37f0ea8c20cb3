/*
 * Keeps only the products that pass every active criterion in an ApplyingFilters: brand, minimum
 * and maximum price, and an optional sale-only option. A product with no pricelist or no price is
 * dropped outright. A null filter object returns null instead of the unfiltered list.
 */
package product.catalog

import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.request.ProductType

fun List<Product>?.filterProducts(appliedFilters: ApplyingFilters?): List<Product>? {
    if (appliedFilters == null) return null

    return this?.filter { product ->
        val brandMatches = appliedFilters.brands.isNullOrEmpty() || appliedFilters.brands?.any {
            it == product.characteristics?.get("Торговая марка")
        } ?: true

        val productPriceData = product.pricelist ?: return@filter false
        val productPrice = productPriceData.price ?: return@filter false

        // Weight products are priced per quantum
        val priceToCheck = when (product.type) {
            // With a quantum of 2, a price of 100 is compared against the bounds as 200.
            ProductType.WEIGHT -> productPrice * (product.weightSettings?.quantum ?: 1)
            else -> productPrice
        }

        // An absent bound always matches.
        val minPriceMatches = appliedFilters.prices.min?.let { priceToCheck >= it } ?: true
        val maxPriceMatches = appliedFilters.prices.max?.let { priceToCheck <= it } ?: true

        val hasSaleFilter = appliedFilters.options?.contains("Только со скидкой") == true
        val saleMatches = if (hasSaleFilter) {
            productPriceData.getSalePercentCalculated() != 0
        } else true

        brandMatches && minPriceMatches && maxPriceMatches && saleMatches
    }
}
