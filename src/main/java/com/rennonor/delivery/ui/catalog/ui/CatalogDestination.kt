/*
 * Closed set of three singleton destinations: list, details and replace.
 */
package com.rennonor.delivery.ui.catalog.ui

sealed class CatalogDestination {
    object ListDestination: CatalogDestination()
    object DetailsDestination: CatalogDestination()
    object ReplaceDestination: CatalogDestination()
}
