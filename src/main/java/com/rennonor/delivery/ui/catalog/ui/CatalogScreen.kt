/*
 * Enumerates six catalog screen identifiers, from cart to detail replace.
 */
package com.rennonor.delivery.ui.catalog.ui

enum class CatalogScreen {
    CART,
    COMBO,
    CATALOG,
    REPLACE_CATALOG,
    DETAILS,
    DETAIL_REPLACE
}
