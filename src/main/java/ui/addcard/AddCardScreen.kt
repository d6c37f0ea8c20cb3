/*
 * Builds the Compose screen for adding a new bank card. AddCardScreen collects the view model's
 * state and hands it to the stateless AddCardContent, together with callbacks bound to the view
 * model's update methods. CardNumberFields draws the inputs from the card fields part of that
 * state. Each edit goes to the view model, and the screen shows the text only after new state
 * comes back and triggers recomposition. Saving passes navigateUp to the view model, which decides
 * when to leave the screen.
 */
package ui.addcard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.appbar.AppBar
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import com.ru.rennonor.R
import com.rennonor.delivery.ui.addcard.ui.AddCardViewModel
import ui.promocode.FormattedTextField
import ui.promocode.TextField
import ui.promocode.TextFieldConfig
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.baseGray3
import app.ui.icons.white

/**
 * Holds no state: everything it shows comes from state, and every user action goes out through a
 * callback. The Box stacks the form column and the save button in the same area.
 */
@Composable
private fun AddCardContent(
    state: AddCardScreenState,
    onBack: () -> Unit,
    onCardNumberChanged: (String) -> Unit,
    onExpiryDateChanged: (String) -> Unit,
    onCvvChanged: (String) -> Unit,
    onNameChanged: (String) -> Unit,
    onSave: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.white()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes after fillMaxSize, so the column still fills the Box while its content is
        // inset 16dp on each side. The 24dp spacing applies only between the app bar and the field
        // block.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The interaction source sits in remember so the same instance lives across
            // recompositions. The unbounded ripple lets the press effect spread past the icon's
            // bounds.
            AppBar(
                title = "Добавить новую карту",
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    AppIcons.Ic24ChevLLeftRed(
                        "Вернуться назад",
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = { onBack() }
                        )
                    )
                },
            )
            CardNumberFields(
                modifier = Modifier.fillMaxWidth(),
                state = state.cardFieldsState,
                onCardNumberChanged = onCardNumberChanged,
                onExpiryDateChanged = onExpiryDateChanged,
                onCvvChanged = onCvvChanged,
                onNameChanged = onNameChanged,
            )
        }
        // Save button is pinned to the bottom of the screen, outside the scrolling form column
        PrimaryButton(
            text = "Сохранить",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            onClick = onSave
        )
    }
}

/**
 * Connects the content to navigation and the view model, so AddCardContent never touches either
 * one directly.
 */
@Composable
fun AddCardScreen(
    navController: NavController,
    viewModel: AddCardViewModel,
) {
    // With the delegate, every new value from the view model's state flow recomposes this function
    // and passes the fresh state down.
    val state by viewModel.getState.collectAsState()
    // Card data callbacks are bound references to the view model's methods, so the raw text each
    // field reports goes straight to the matching update method.
    AddCardContent(
        state = state,
        onBack = navController::navigateUp,
        onCardNumberChanged = viewModel::updateCardNumber,
        onExpiryDateChanged = viewModel::updateExpiryDate,
        onCvvChanged = viewModel::updateCvv,
        onNameChanged = viewModel::updateHolderName,
        onSave = { viewModel.saveCard(navController::navigateUp) },
    )
}

/**
 * Public and stateless, so it can render any CardFieldsState. The caller's modifier goes only to
 * the outer column.
 */
@Composable
fun CardNumberFields(
    modifier: Modifier,
    state: CardFieldsState,
    onCardNumberChanged: (String) -> Unit,
    onExpiryDateChanged: (String) -> Unit,
    onCvvChanged: (String) -> Unit,
    onNameChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The factory ignores its argument and returns a new CardNumberType config each time.
        // value stays whatever string the view model keeps for the card number.
        FormattedTextField(
            label = stringResource(R.string.card_number_label),
            placeholder = stringResource(R.string.card_number_hint),
            modifier = Modifier.fillMaxWidth(),
            value = state.cardNumber,
            onValueChange = onCardNumberChanged,
            visualTransformationFactory = { _ -> TextFieldConfig.CardNumberType() },
        )
        // The expiry and CVV fields each get weight 0.5f, so they split the width left after the
        // 16dp gap equally. Their fixed 90dp height keeps the two fields the same size.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            FormattedTextField(
                label = stringResource(R.string.expiry_date_label),
                placeholder = stringResource(R.string.expiry_date_hint),
                value = state.expiryDate,
                onValueChange = onExpiryDateChanged,
                modifier = Modifier
                    .weight(0.5f)
                    .height(90.dp),
                visualTransformationFactory = { _ -> TextFieldConfig.ExpiryDateType() },
            )
            // Unlike the expiry field, the CVV uses the plain TextField with no formatting config,
            // so the text is shown as typed.
            TextField(
                label = stringResource(R.string.cvv_label),
                placeholder = stringResource(R.string.cvv_hint),
                value = state.cvv,
                onValueChange = onCvvChanged,
                modifier = Modifier
                    .weight(0.5f)
                    .height(90.dp)
            )
        }
        // maxLines = 1 keeps the holder name on one line.
        TextField(
            label = stringResource(R.string.name_label),
            placeholder = stringResource(R.string.name_hint),
            value = state.name,
            onValueChange = onNameChanged,
            maxLines = 1,
            modifier = Modifier.fillMaxWidth()
        )
        // Static note under the fields, in smaller gray text.
        Text(
            text = stringResource(R.string.add_card_text),
            style = AppTypography.text13Regular,
            color = AppPalette.baseGray3(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
