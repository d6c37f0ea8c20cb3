package com.rennonor.delivery.ui.categories.ui

/**
 * Sealed, so a when over markers is exhaustive over CategoryDefault.
 */
sealed interface CategoryScreenMarker {
    object CategoryDefault : CategoryScreenMarker
}
