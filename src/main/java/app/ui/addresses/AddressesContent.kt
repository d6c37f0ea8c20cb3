/*
 * Draws the addresses screen from three view model flows: the selected address, the address list
 * and the search screen state. Each is collected as Compose State, so the screen recomposes
 * whenever one of them emits. A full-size column holds an app bar with a back chevron above a
 * scrolling column, which contains the radio group of addresses and the add button. Taps are only
 * passed on to the caller's callbacks. A loader is added while the search state reports loading,
 * and small private helpers read the current state values.
 */
package app.ui.addresses

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ru.rennonor.R
import app.ui.appbar.AppBar
import app.ui.details.VisibilityListener
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.addresses.select.ui.SelectDeliveryAddressScreenState
import com.rennonor.delivery.ui.combos.CommonLoader
import com.rennonor.delivery.utils.compose.LocalActivity
import app.ui.icons.primary
import app.ui.icons.white

/**
 * Экран адресов.
 */
@Composable
public fun renderContent(addressViewModel: AddressViewModel, onEditClicked: (ClientAddress) -> Unit, onAddClicked: () -> Unit, onBackClicked: () -> Unit, onMainSelected: (ClientAddress) -> Unit) {
  // No initial value is passed to collectAsState, so these flows are StateFlows and the first
  // frame already shows their current values.
  val selectedAddressState: State<ClientAddress?> = addressViewModel.selectedAddress.collectAsState()
  val searchState: State<SelectDeliveryAddressScreenState> =
    addressViewModel.searchStateFlow.collectAsState()
  val addressListState: State<List<ClientAddress>?> = addressViewModel.addresses.collectAsState()
  // Экран адресов всегда показывает нижнюю навигацию
  (LocalActivity.current as VisibilityListener).onVisibilityChanged(true)
  Column(modifier = Modifier.fillMaxSize().background(color = AppPalette.white()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The back chevron uses an unbounded ripple, and its interaction source is remembered so it
    // survives recomposition.
    AppBar(title = stringResource(R.string.delivery_addresses_title), navigationIcon = {
      AppIcons.Ic24ChevLLeftRed(
        "Вернуться назад",
        Modifier.padding(start = 16.dp).clickable(
          indication = ripple(bounded = false),
          interactionSource = remember { MutableInteractionSource() },
          onClick = { onBackClicked() },
        ),
      )
    }, modifier = Modifier.fillMaxWidth())
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // A null list becomes an empty one, so RadioGroup then shows no rows and the add button is
      // all that remains.
      val addresses = getAddressList(addressListState)
      val selectedAddress = getSelectedAddress(selectedAddressState)
      // The current selection marks the chosen row; picking another row is sent straight to
      // onMainSelected.
      RadioGroup(addresses, selectedAddress, onMainSelected, { onEditClicked(it) })
      // The label comes from a shared singleton lambda, so each recomposition passes the same
      // instance.
      Button(
        onClick = { onAddClicked() },
        modifier = Modifier.padding(start = 60.dp, top = 24.dp, end = 60.dp, bottom = 48.dp).fillMaxWidth().height(48.dp),
        elevation = null,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.primary()),
        content = ContentComposableSingletons.addButtonContent,
      )
    }
  }
  // The loader is emitted after the column as a sibling, only while loading is true.
  val state = getBottomSheetState(searchState)
  if (state.loading) {
    CommonLoader()
  }
}

/**
 * Reading value during composition subscribes the caller to later changes of this state.
 */
private fun getSelectedAddress(state: State<ClientAddress?>): ClientAddress? {
  return state.value
}

private fun getBottomSheetState(state: State<SelectDeliveryAddressScreenState>): SelectDeliveryAddressScreenState {
  return state.value
}

private fun getAddressList(state: State<List<ClientAddress>?>): List<ClientAddress> {
  // For example, a null value gives emptyList(), while a list of two addresses is returned as it
  // is.
  return state.value.orEmpty()
}
