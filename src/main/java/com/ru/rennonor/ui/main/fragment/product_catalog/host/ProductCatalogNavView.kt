/*
 * View contract for showing a title and subtitle and hiding the address field.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host

interface ProductCatalogNavView {
    fun showTitle(title: String?)
    fun showSubtitle(title: String?)
    fun hideAddressField(needToHide: Boolean = true)
}
