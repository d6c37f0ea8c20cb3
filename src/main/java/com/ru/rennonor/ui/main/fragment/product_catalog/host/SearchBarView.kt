/*
 * Contract that lets a search bar be shown or hidden.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host

interface SearchBarView {
    fun setVisible(visible: Boolean)
}
