/*
 * Catalog screen state: amount sheet starting at 0 of max 10 at price 0.0, plus two dialogs, both
 * hidden.
 */
package com.rennonor.delivery.ui.catalog.ui

import teldevia.TeldeViaSheetState

data class CatalogScreenUiState(
    val teldeViaSheetDataState: TeldeViaSheetState = TeldeViaSheetState(
        currentAmount = 0,
        maxAmount = 10,
        price = 0.0
    ),
    val locationPermissionDialogVisible: Boolean = false,
    val confirmChangeAddressDialogVisible: Boolean = false,
)
