package addresses

import app.ui.addresses.renderContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cart.collectWithLifecycle
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.delivery.ui.addresses.AddressViewModel

@Composable
fun AddressesScreen(
    navController: NavController,
    addressViewModel: AddressViewModel,
    onEditClicked: (address: ClientAddress) -> Unit,
    onAddClicked: () -> Unit
) {
    // Back uses navigateUp on the given controller, while making an address the main one is
    // handled directly by the view model.
    renderContent(
        addressViewModel = addressViewModel,
        onEditClicked = onEditClicked,
        onAddClicked = onAddClicked,
        onBackClicked = { navController.navigateUp() },
        onMainSelected = addressViewModel::saveAddress,
    )
    // The event that follows a new main address is taken here, so that it does not close the next
    // address picker.
    addressViewModel.events.collectWithLifecycle { }
}
