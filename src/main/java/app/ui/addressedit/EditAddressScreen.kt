/*
 * Shows the edit form for one client address and navigates back once the address view model
 * reports a Dismiss or Confirm event. Content draws the form and passes the set-as-main and delete
 * actions straight to the view model. The effect below listens on the view model's results
 * channel.
 */
package app.ui.addressedit

import com.rennonor.delivery.ui.addresses.edit.content.Content
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.addresses.ScreenEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Composable
fun EditAddressScreen(
    addressViewModel: AddressViewModel,
    editClientAddress: ClientAddress,
    onBackClicked: () -> Unit
) {

    // receiveAsFlow makes collection consume from results, so an event taken here is not delivered
    // to any other collector.
    val screenEvents = addressViewModel.results.receiveAsFlow()
    Content(
        editClientAddress,
        onBackClicked,
        addressViewModel::setAsMain,
        addressViewModel::deleteClientAddress
    )

    LaunchedEffect(screenEvents) {
        launch {
            // Dismiss and Confirm both leave the screen through onBackClicked. Every other event
            // is ignored here.
            screenEvents.collect { screenEvent ->
                when (screenEvent) {
                    ScreenEvent.Dismiss, ScreenEvent.Confirm -> {
                        onBackClicked()
                    }
                    else -> {}
                }
            }
        }
    }

}
