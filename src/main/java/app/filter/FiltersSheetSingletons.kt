/*
 * Holds shared composable lambdas for the filters sheet: an empty content lambda and a preview
 * that renders the sheet fully expanded from a default state.
 */
package app.filter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Opt-in is required because the modal bottom sheet state API it calls is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
object FiltersSheetSingletons {
    /**
     * Composable lambda that emits no UI.
     */
    val sheetContent: @Composable () -> Unit = {}

    // Filters sheet shown fully expanded with no-op callbacks.
    val previewFiltersSheet: @Composable () -> Unit = {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        FiltersSheet(
            state = defaultState,
            modalBottomSheetState = sheetState,
            onBaseFilterClicked = {},
            onPropertyClicked = {},
            onSumSliderValueChanged = {},
            onBrandClicked = {},
            onApplyClicked = {},
            onResetClicked = {},
        )
    }
}
