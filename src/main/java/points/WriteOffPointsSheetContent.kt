/*
 * Holds two fixed composable lambdas: an empty placeholder, and a write-off points sheet that
 * opens expanded with its slider at 200 in a 0 to 400 range and callbacks that do nothing.
 */
package points

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
object WriteOffPointsSheetContent {
    val placeholderContent: @Composable () -> Unit = {}

    /**
     * The sheet state is remembered inside the lambda, so each place that composes it keeps its
     * own state.
     */
    val sheetContent: @Composable () -> Unit = {
        WriteOffPointsSheet(
            modalBottomSheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded
            ),
            state = WriteOffPointsSheetDataState(sliderValue = 200,
                sliderMinValue = 0,
                sliderMaxValue = 400),
            onValueChange = {},
            onApplyPointsClicked = {}
        )
    }

}
