/*
 * Shows a full-screen editor for one client address, with a back button in the app bar, an editing
 * box, and save and delete buttons pinned to the bottom. The address is copied into a remembered
 * state when the screen first appears. Each edit from EditAddressBox replaces that state. Save
 * sends the state's current value to onAddressUpdated, while Delete sends the address that was
 * passed in.
 */
package com.rennonor.delivery.ui.addresses.edit.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.appbar.AppBar
import com.rennonor.data.model.remote.address.ClientAddress
import app.ui.details.VisibilityListener
import com.rennonor.delivery.utils.compose.LocalActivity
import com.ru.rennonor.R
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.baseRed
import app.ui.icons.gray55
import app.ui.icons.white
import ui.addresses.edit.AddressEditComposables
import ui.addresses.edit.EditAddressBox

@Composable
fun Content(
    address: ClientAddress?,
    onBackClicked: () -> Unit,
    onAddressUpdated: (ClientAddress) -> Unit,
    onAddressDeleted: (ClientAddress) -> Unit
) {
    // Because `remember` has no key, a different `address` passed on a later recomposition does
    // not reset the edited value. A null address gives a null state, and Save then does nothing.
    val addressState = remember { mutableStateOf(address?.copy()) }
    
    // The cast throws if the hosting activity does not implement VisibilityListener.
    val activity = LocalActivity.current as VisibilityListener

    // The bottom navigation stays hidden while an address is being edited
    activity.onVisibilityChanged(false)
    
    // The button Column is aligned to the bottom inside this Box, so it is drawn over the
    // full-size editor Column rather than below it.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(AppPalette.white())
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 24.dp)
        ) {
            // The back icon uses its own remembered interaction source with an unbounded ripple,
            // so the press effect can spread past the icon's bounds.
            AppBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.delivery_addresses_title),
                navigationIcon = {
                    AppIcons.Ic24ChevLLeftRed(
                        "Вернуться назад",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable(
                                remember { MutableInteractionSource() },
                                ripple(bounded = false),
                                onClick = { onBackClicked() }
                            )
                    )
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The box reads the current edited value and also gets the original address. The two
            // empty lambdas ignore those callbacks. The last lambda stores each edit, and since
            // the state is read during composition, storing it recomposes the screen with the new
            // value.
            EditAddressBox(
                Modifier.padding(start = 16.dp, end = 16.dp),
                false,
                addressState.peekAddressValue(), address, {}, {},
                { newAddress -> addressState.updateAddressValue(newAddress) }
            )
        }
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            // Saves whatever the editor last produced, not the `address` argument.
            Button(
                onClick = { addressState.peekAddressValue()?.let { onAddressUpdated(it) }},
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed())
            ) {
                AddressEditComposables.saveButtonContent(this)
            }
            // The delete button is hidden only when mainAddress is exactly true. A null address or
            // a false mainAddress still shows it.
            if (address?.mainAddress != true) {
                Button(
                    onClick = { if (address != null) {
                        onAddressDeleted(address)
                    } },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.gray55())
                ) {
                    AddressEditComposables.deleteButtonContent(this)
                }
            }
            // Keeps the last button away from the bottom edge of the screen.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Reading `value` inside composition subscribes the caller, so writes through updateAddressValue
 * trigger recomposition.
 */
private fun MutableState<ClientAddress?>.peekAddressValue() = value
private fun MutableState<ClientAddress?>.updateAddressValue(newValue: ClientAddress?) {
    value = newValue
}
