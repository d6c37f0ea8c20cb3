/*
 * One-shot catalog events: open an order details route, show an error, or do nothing.
 */
package com.rennonor.delivery.ui.catalog.ui

sealed interface CatalogEffect {
    data class OpenOrderDetailsEffect(val route: String) : CatalogEffect

    data class ErrorEffect(val message: String?) : CatalogEffect

    object EmptyEffect : CatalogEffect
}
