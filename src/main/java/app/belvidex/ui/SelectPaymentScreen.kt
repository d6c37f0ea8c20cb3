/*
 * Shows the saved payment cards under an app bar with a back arrow, followed by a row that opens
 * the add-card screen. SelectPaymentScreen collects the view model's card state and starts a card
 * load when it enters composition. It passes that state and the callbacks to the private content
 * composable. Selecting or deleting a card goes to the view model by card id, and adding a card
 * navigates to the ADD_CARD route. content keeps no state of its own: it draws what the state
 * holds and forwards clicks.
 */
package app.belvidex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import app.resources3.DrawableRes
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import navigation.Destination
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.appbar.AppBar
import app.ui.icons.AppIcons
import app.ui.icons.Ic24ChevLLeftRed
import com.rennonor.delivery.ui.belvidex.ui.SelectPaymentViewModel
import order.status.CardItem
import app.ui.icons.AppPalette
import app.ui.icons.baseGray
import app.ui.icons.white

@Composable
internal fun SelectPaymentScreen(
    navController: NavController,
    viewModel: SelectPaymentViewModel,
) {
    // collectAsState recomposes the screen each time cardsState emits a new
    // SelectPaymentScreenState.
    val state by viewModel.cardsState.collectAsState()
    // Again on each return, so a card added on the add-card screen shows.
    LaunchedEffect(Unit) { viewModel.loadCards() }
    // Method references keep content free of navigation and view model types, and the card
    // callbacks receive the card id as a String.
    content(
        state = state,
        onBackClick = navController::navigateUp,
        onCardSelect = viewModel::selectCard,
        onCardDelete = viewModel::deleteCard,
        onAddCard = { navController.navigate(Destination.ADD_CARD.route) },
    )
}

@Composable
private fun content(
    state: SelectPaymentScreenState,
    onBackClick: () -> Unit,
    onCardSelect: (String) -> Unit,
    onCardDelete: (String) -> Unit,
    onAddCard: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.white())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // The back icon has an unbounded ripple, so the press effect is not clipped to the icon
        // bounds, and remember keeps its interaction source across recompositions.
        AppBar(
            title = "Способы оплаты",
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple(bounded = false)

                AppIcons.Ic24ChevLLeftRed(
                    contentDescription = "Вернуться назад",
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = { onBackClick() },
                        )
                )
            },
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every item receives the same selectedCardId, and with the default state (an empty
            // list and an empty id) no rows or dividers are drawn.
            state.cardItems.forEachIndexed { index, cardItem ->
                CardItem(
                    modifier = Modifier.fillMaxWidth(),
                    state = cardItem,
                    selectedOptionId = state.selectedCardId,
                    onClick = onCardSelect,
                    onDelete = onCardDelete
                )
                // Dividers go only between items: with three cards, indices 0 and 1 each get one
                // and index 2 does not, which gives two dividers.
                if (index != state.cardItems.size - 1) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppPalette.baseGray(),
                        thickness = 1.dp
                    )
                }
            }
        }
        // The full width of the row is clickable, not only the icon or the text.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onAddCard),
            horizontalArrangement = spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the text beside it names the action.
            Icon(painterResource(DrawableRes.ic_add_card), contentDescription = null, tint = AppPalette.baseRed())
            Text("Добавить новую карту", color = AppPalette.baseBlack(), style = AppTypography.text16SemiBold)
        }
    }
}
