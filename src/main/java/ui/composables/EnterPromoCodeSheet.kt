/*
 * Shows a modal bottom sheet where the user types a promo code and confirms it, passing the typed
 * text to the caller's callback. The caller owns the sheet state and opens the sheet. This
 * composable reacts to the sheet's visibility by focusing the field and showing or hiding the soft
 * keyboard, and a back press hides the sheet. The typed text lives only inside the sheet content,
 * and confirming does not close the sheet here.
 */
package ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import ui.promocode.PromoCodeTextField
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import kotlinx.coroutines.launch
import app.ui.icons.baseBlack
import app.ui.icons.white

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun EnterPromoCodeSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    promoCode: String? = null,
    onPromoCodeConfirmClicked: (String) -> Unit,
) {
    // Scope tied to this composition, needed because hiding the sheet is a suspend call and the
    // back handler lambda is not a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the requester attached to the field in the sheet content is the same one the
    // visibility effect asks for focus.
    val focusRequester = remember { FocusRequester() }
    // May be null when no keyboard controller is provided, hence the safe calls below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The layout's own content is empty, so only the sheet is drawn. Transparent background and
    // zero elevation let the Column's rounded white shape be the visible sheet, with the 80dp top
    // padding left see-through.
    ModalBottomSheetLayout(
        sheetContent = {
            var text by remember { mutableStateOf("") }

            Column(
                modifier = Modifier
                    .padding(top = 80.dp)
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppPalette.white()),
            ) {
                Text(
                    text = "Введите промокод",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 42.dp)
                        .align(Alignment.Start),
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text16Regular,
                )
                // The value starts as an empty string even when promoCode is given; promoCode only
                // appears as the placeholder, or none when null.
                PromoCodeTextField(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp)
                        .padding(top = 22.dp, bottom = 16.dp)
                        .focusRequester(focusRequester),
                    placeholder = promoCode,
                    value = text,
                    onValueChange = { newText: String ->
                        text = newText
                    },
                    onCompleteClicked = {
                        onPromoCodeConfirmClicked(text)
                        keyboardController?.hide()
                    },
                    buttonBox = {
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(16.dp),
                            text = "Применить",
                            onClick = { onPromoCodeConfirmClicked(text) }
                        )
                    }
                )
            }
        },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
    ) {}

    // Back press closes the sheet while it is shown
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        // Launched because hiding animates the sheet and suspends until it finishes.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Focus the field and show the keyboard when the sheet opens, hide the keyboard when it closes
    LaunchedEffect(modalBottomSheetState.isVisible) {
        // Keyed on visibility, so this runs on the first composition and again on each show or
        // hide; on a first composition with the sheet hidden, it only hides the keyboard.
        if (modalBottomSheetState.isVisible) {
            focusRequester.requestFocus()
            keyboardController?.show()
        } else {
            keyboardController?.hide()
        }
    }
}
