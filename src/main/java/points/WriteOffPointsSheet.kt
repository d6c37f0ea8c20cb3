/*
 * Renders a modal bottom sheet where the user picks how many points to write off with a slider and
 * confirms with a button. The caller owns both the sheet state and the data state. Slider bounds
 * and the current value come from WriteOffPointsSheetDataState, slider moves go out through
 * onValueChange, and the button calls onApplyPointsClicked, so the shown value changes only when
 * the caller passes a new state back in. The close icon and the system back press both hide the
 * sheet by launching the suspending hide call on a scope tied to this composition.
 */
package points

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.slider.Slider
import app.slider.SliderTexts
import app.slider.SliderValue
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.Ic24CloseMGray
import app.ui.icons.baseBlack
import app.ui.icons.baseGray3
import app.ui.icons.white

/**
 * Divisor of the screen height that gives the default sheet height; an 800 dp screen gives a 400
 * dp sheet.
 */
private const val SHEET_HEIGHT_FRACTION = 2
internal const val CONTENT_HORIZONTAL_PADDING = 16
/**
 * Transparent gap at the top of the sheet. It is applied before clip and background, so in a 400
 * dp sheet the white rounded panel is 320 dp tall.
 */
private const val SHEET_TOP_PADDING = 80
private const val CLOSE_BUTTON_PADDING = 12

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WriteOffPointsSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    state: WriteOffPointsSheetDataState,
    onValueChange: (SliderValue) -> Unit,
    onApplyPointsClicked: () -> Unit,
    sheetHeight: Dp = LocalConfiguration.current.screenHeightDp.dp / SHEET_HEIGHT_FRACTION
) {
    // hide() is a suspend function, so the click and back handlers need a scope to launch it. This
    // scope is cancelled when the composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // content is empty, so the layout draws only the sheet and its scrim. The transparent sheet
    // background and zero elevation keep the top padding see-through.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        modifier = modifier,
        sheetContent = {
            Box(
                modifier = Modifier
                    .height(sheetHeight)
                    .padding(top = SHEET_TOP_PADDING.dp)
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .fillMaxWidth()
                    .background(AppPalette.white())
            ) {
                // Remembered so the same interaction source survives recomposition and the ripple
                // state is not reset on each redraw.
                val interactionSource = remember { MutableInteractionSource() }
                AppIcons.Ic24CloseMGray(
                    null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = CLOSE_BUTTON_PADDING.dp, end = CLOSE_BUTTON_PADDING.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = true),
                            onClick = {
                                coroutineScope.launch {
                                    modalBottomSheetState.hide()
                                }
                            },
                            role = Role.Button
                        )
                )
                // Fixed title pinned to the top-left of the panel, 32 dp below the panel's top
                // edge.
                Text(
                    text = "Списать баллы",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(
                            start = CONTENT_HORIZONTAL_PADDING.dp,
                            top = 32.dp,
                        ),
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text24ExtraBold
                )
                // Slider and hint are centered vertically in the Box, between the title and the
                // bottom button, with the same side padding as the title.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = CONTENT_HORIZONTAL_PADDING.dp),
                ) {
                    // The slider is controlled: it shows state.sliderValue and reports changes
                    // through onValueChange instead of keeping its own value. The left label shows
                    // the current value and the right label shows the maximum.
                    Slider(
                        minValue = state.sliderMinValue,
                        maxValue = state.sliderMaxValue,
                        value = SliderValue(state.sliderValue),
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        texts = SliderTexts(
                            minValue = state.sliderValue.toString(),
                            maxValue = state.sliderMaxValue.toString(),
                        ),
                    )
                    Text(
                        text = "Оплатить баллами можно не более 90% суммы заказа",
                        modifier = Modifier
                            .padding(top = CONTENT_HORIZONTAL_PADDING.dp),
                        color = AppPalette.baseGray3(),
                        style = AppTypography.text12SemiBold
                    )
                }
                // The apply button only calls onApplyPointsClicked and does not hide the sheet, so
                // closing after apply is left to the caller.
                PrimaryButton(
                    text = "Применить",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(CONTENT_HORIZONTAL_PADDING.dp),
                    onClick = onApplyPointsClicked,
                )
            }
        },
        sheetBackgroundColor = Color.Transparent,
        sheetElevation = 0.dp,
        content = {}
    )
    // Back press hides the sheet while it is shown.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        // Launched rather than called directly because hide suspends while the sheet animates out.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
