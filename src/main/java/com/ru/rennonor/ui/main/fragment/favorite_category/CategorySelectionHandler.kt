/*
 * Position-based select and deselect operations, implemented by moving items between lists.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category

interface CategorySelectionHandler {
    fun select(position: Int)
    fun deselect(position: Int)
}
