/*
 * Declares a single callback, onDismissed, for the catalog navigation host.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host

interface ProductCatalogNavListener {
    fun onDismissed()
}
