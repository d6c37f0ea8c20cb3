package com.rennonor.delivery.ui.categories.ui

/**
 * Sealed, so a when over markers is exhaustive over CategoryDefault and CloseProductCard.
 */
sealed interface CategoryScreenMarker {
    object CategoryDefault : CategoryScreenMarker
    object CloseProductCard : CategoryScreenMarker
}
