/*
 * Shows a modal bottom sheet for picking one of the saved cards, using a Material
 * ModalBottomSheetLayout whose main content is empty, so the caller owns the ModalBottomSheetState
 * and opens the sheet. The sheet holds no selection of its own: the card list, the selected id and
 * the callbacks come from the caller. Picking or deleting a card only passes its id upward, so the
 * highlighted card changes only when the caller passes a new selectedCardId. Closing always goes
 * through one remembered coroutine scope, because hide() is a suspend call.
 */
package app.payment.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import order.status.CardItem
import order.status.CardItemState
import app.ui.icons.AppPalette
import app.ui.icons.baseGray
import app.ui.icons.white
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.filter.BottomSheetHeader

/**
 * An empty selectedCardId means no card is chosen and keeps the confirm button disabled.
 * Confirming does not hide the sheet here, so closing it after confirm is up to the caller.
 */
@ExperimentalMaterialApi
@Composable
fun SelectPaymentSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    cardItems: List<CardItemState>,
    selectedCardId: String,
    onCardItemSelected: (String) -> Unit,
    onDeleteCardItemClicked: (String) -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // This scope is shared by the header close action and the back handler, and it is cancelled
    // when this composable leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // The sheet background is transparent with no elevation, so the visible sheet is the Box
    // below: an 80dp top gap, then rounded top corners and a white background.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 80.dp)
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .background(AppPalette.white()),
            ) {
                // The list and the confirm button sit in the same Box, so the button is drawn over
                // the bottom of the list. The 100dp bottom content padding lets the last card
                // scroll above the button.
                LazyColumn(
                    modifier = Modifier.wrapContentHeight(),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                ) {
                    item {
                        // The header's close action runs the animated hide in the shared scope
                        // instead of blocking composition.
                        BottomSheetHeader {
                            coroutineScope.launch {
                                modalBottomSheetState.hide()
                            }
                        }
                    }

                    item { }

                    item {
                        // All cards are built in one lazy item, so they are composed together
                        // rather than one by one as they scroll into view.
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            cardItems.forEachIndexed { index: Int, cardItem: CardItemState ->
                                CardItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    state = cardItem,
                                    selectedOptionId = selectedCardId,
                                    onClick = onCardItemSelected,
                                    onDelete = onDeleteCardItemClicked,
                                )

                                // A divider goes only between cards: with three cards, indices 0
                                // and 1 get one and index 2 does not. An empty list draws neither
                                // cards nor dividers.
                                if (index != cardItems.size - 1) {
                                    Divider(
                                        modifier = Modifier.fillMaxWidth(),
                                        color = AppPalette.baseGray(),
                                        thickness = 1.dp,
                                    )
                                }
                            }
                        }
                    }
                }

                // The button is aligned to the bottom of the Box and is not part of the list, so
                // it stays in place while the cards scroll beneath it.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    text = "Подтвердить",
                    onClick = onConfirmClicked,
                    enabled = selectedCardId.isNotEmpty(),
                )
            }
        },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = { },
    )

    // Back press hides the sheet while it is visible
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
