/*
 * Renders a settings screen with a back-navigating app bar and three tappable rows, each of which
 * navigates elsewhere through the given NavController. ValdaTecScreen collects the view model's
 * uiState, sets the window's status and navigation bar colours, and hands the state plus
 * navigation lambdas to the stateless ValdaTecContent. ValdaTecContent builds the rows with
 * ArrowButton. Only the address row reads state: it shows the selected address as secondary text,
 * so a new address from uiState recomposes the screen.
 */
package valdatec

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.appbar.AppBar
import com.rennonor.delivery.ui.navigationBar
import com.rennonor.delivery.ui.settings.ValdaTecViewModel
import com.rennonor.delivery.ui.statusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import navigation.Destination
import com.ru.rennonor.R
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.baseBlack
import app.ui.icons.baseGray3
import app.ui.icons.baseRed
import app.ui.icons.black
import app.ui.icons.white

@Composable
fun ValdaTecScreen(
    navController: NavController,
    viewModel: ValdaTecViewModel,
) {
    // collectAsState subscribes to uiState, and every emitted ValdaTecScreenState triggers a
    // recomposition with the new value.
    val state by viewModel.uiState.collectAsState()
    // These calls sit directly in the composable body rather than in an effect, so the bar colours
    // are applied again on each recomposition of this function.
    statusBar(
        LocalActivity.current.window,
        AppPalette.white()
    )
    navigationBar(
        LocalActivity.current.window,
        AppPalette.baseBlack()
    )
    // Back uses navigateUp to return to the previous entry, while the other three callbacks each
    // push a route taken from Destination.
    ValdaTecContent(
        state = state,
        onHistoryClick = {
            navController.navigate(Destination.ORDERS_HISTORY.route)
        },
        onAddressClick = {
            navController.navigate(Destination.ADDRESSES.route)
        },
        onBackClick = navController::navigateUp,
        onPaymentClick = {
            navController.navigate(Destination.SELECT_PAYMENT.route)
        },
    )
}
@Composable
private fun ValdaTecContent(
    state: ValdaTecScreenState,
    onHistoryClick: () -> Unit,
    onAddressClick: () -> Unit,
    onBackClick: () -> Unit,
    onPaymentClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.white()),
    ) {
        // The back chevron keeps its own remembered interaction source and uses an unbounded
        // ripple, so the press effect is not clipped to the small icon's bounds.
        AppBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.delivery_settings_title),
            navigationIcon = {
                val interactionSource = remember { MutableInteractionSource() }
                AppIcons.Ic24ChevLLeftRed(
                    contentDescription = "Вернуться назад",
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            onClick = { onBackClick() }
                        ),
                )
            }
        )
        Spacer(Modifier.height(12.dp))

        ArrowButton(
            modifier = Modifier.fillMaxWidth(),
            title = "История доставки",
            onClick = onHistoryClick
        )
        // When no address is selected, the elvis operator yields an empty string, which
        // ArrowButton treats as having no secondary line.
        ArrowButton(
            modifier = Modifier.fillMaxWidth(),
            title = "Адреса",
            secondaryText = state.selectedClientAddress?.address ?: "",
            onClick = onAddressClick
        )
        ArrowButton(
            modifier = Modifier.fillMaxWidth(),
            title = "Способы оплаты",
            onClick = onPaymentClick
        )
    }
}

/**
 * Stateless row with a title, an optional grey secondary line and a trailing red arrow. The caller
 * decides the width through modifier.
 */
@Composable
private fun ArrowButton(
    modifier: Modifier,
    title: String,
    secondaryText: String? = null,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the padded area also responds to taps, not just the
    // text.
    Row(
        modifier = modifier
            .clickable(
                onClick = { onClick() },
            )
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = AppPalette.black(),
                style = AppTypography.text16SemiBold
            )
            // isNullOrEmpty covers both the default null and the empty string from the address
            // row, so no blank second line is laid out. Inside the branch, a smart cast lets
            // secondaryText pass as a non-null String.
            if (!secondaryText.isNullOrEmpty()) {
                Text(
                    text = secondaryText,
                    color = AppPalette.baseGray3(),
                    style = AppTypography.text14Regular20
                )
            }
        }
        // The arrow is decorative, so contentDescription is null and accessibility services read
        // only the row's text.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = null,
            tint = AppPalette.baseRed()
        )
    }
}
