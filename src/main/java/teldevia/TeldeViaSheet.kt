/*
 * Shows a modal bottom sheet where the user picks an amount and confirms it. TeldeViaSheet draws a
 * title, an AmountPicker and a confirm button on a rounded white panel. Each pick updates a local
 * amount and is passed up through onAmountValueChange. The button label is built from the caller's
 * TeldeViaSheetState, not from the local amount, so the caller has to feed picks back into that
 * state for the label to change. While the sheet is open, the system back action hides it.
 */
package teldevia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources3.StringResources
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppTypography
import app.ui.pickers.ItemPicker
import kotlinx.coroutines.launch
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.white

/**
 * The default sheetHeight is half the screen height. On a 800dp-tall screen that gives 400dp, of
 * which the top 80dp is padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TeldeViaSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    state: TeldeViaSheetState,
    sheetHeight: Dp = LocalConfiguration.current.screenHeightDp.dp / 2,
    onAmountValueChange: (Int) -> Unit,
    onAmountConfirmClicked: () -> Unit
) {
    // This scope is needed because hiding the sheet is a suspend call and the back handler
    // callback is not a coroutine.
    val scope = rememberCoroutineScope()
    // The selected amount is kept here across recompositions and starts at 0, whatever
    // state.currentAmount holds.
    var amount by remember { mutableStateOf(0) }
    // Sheet elevation and background are cleared so that only the clipped Box below draws the
    // panel.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                Modifier.height(sheetHeight)
                    .padding(top = 80.dp)
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .fillMaxWidth()
                    .background(AppPalette.white()),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    stringResource(StringResources.pick_amount_sheet_title),
                    Modifier.align(Alignment.TopStart).padding(16.dp),
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text24ExtraBold
                )
                // The choices run from 0 to maxAmount inclusive, so maxAmount 3 gives [0, 1, 2,
                // 3]. A negative maxAmount gives an empty list.
                Row(Modifier.align(Alignment.Center)) {
                    // The local amount is updated first, so the picker shows the new value on the
                    // next composition, and then the caller is told.
                    AmountPicker(
                        Picker(
                            value = amount,
                            items = (0..state.maxAmount).toList(),
                            onChange = {
                                amount = it
                                onAmountValueChange(amount)
                            }),
                        width = 50.dp
                    )
                }
                // The price is Double, so price 2.5 and currentAmount 4 show as 10.0 in the label.
                PrimaryButton(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(16.dp),
                    "Подтвердить ${state.currentAmount} шт за ${state.price*state.currentAmount} ₽",
                    {
                        onAmountConfirmClicked()
                    }
                )

            }
        },
        modifier,
        modalBottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent
    ) {
    }
    // The back handler is active only while the sheet is visible, so when the sheet is hidden,
    // back presses go to the other handlers.
    BackHandler(modalBottomSheetState.isVisible) {
        scope.launch { modalBottomSheetState.hide() }
    }
}

/**
 * AmountPicker unpacks a Picker into ItemPicker arguments. Labels default to the number itself.
 */
@Composable
fun AmountPicker(
    picker: Picker,
    label: (Int) -> String = { it.toString() },
    width: Dp
) {
    ItemPicker(
        label = label,
        value = picker.value,
        onValueChange = { picker.onChange(it) },
        items = picker.items,
        width = width
    )
}
