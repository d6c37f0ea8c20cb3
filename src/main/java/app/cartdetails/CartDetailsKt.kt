/*
 * Builds the cart details screen as one vertical column: an optional recipient block, then the
 * cart contents, an info box, payment methods, the bonus points and promo code buttons, and the
 * checkout button. Every user action is passed up through the callback parameters; the only state
 * kept here is the recipient's phone text, held in local Compose state. The recipient's name comes
 * from the user manager's full-name flow, and the phone is prefilled from the cart. The
 * `normalizePhone` extension turns a leading 7 or 8 into "+7" both when prefilling and on every
 * edit.
 */
package app.cartdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.utils.compose.LocalUserManager
import app.ui.buttons.CheckoutButton
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseGray
import app.ui.icons.Ic24EditRed
import app.ui.icons.someRed
import app.resources3.DrawableRes
import order.status.CardItem
import order.status.CardItemState
import ui.common.PaymentButton
import ui.promocode.PhoneField

/**
 * Stateless except for the phone field: the cart may be null, and each use reads it with safe
 * calls, so a missing cart hides or zeroes the cart-dependent parts here and is passed on as null
 * to the child composables.
 */
@Composable
internal fun CartDetailsContent(
    deliveryUser: DeliveryUser,
    cart: CartDTO?,
    paymentOptions: List<CardItemState>,
    selectedOptionId: String,
    isLoading: Boolean,
    showRecipient: Boolean,
    onWriteOffPointsClicked: () -> Unit,
    onEnterPromoCodeClicked: () -> Unit,
    onTeldeViaClicked: () -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    onSelectPaymentClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
    onClearCartClicked: () -> Unit,
    onPayClicked: () -> Unit,
    onSelectPaymentOption: (String) -> Unit,
) {
    // Starts as an empty string until the flow emits, so the name row renders blank at first
    // instead of waiting.
    val fullName = LocalUserManager.current.observeFullName().collectAsState(initial = "")

    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
    ) {
        // Everything inside this branch, including the remembered phone text, leaves composition
        // when `showRecipient` turns false, so the typed phone is lost and is prefilled again the
        // next time the block appears.
        if (showRecipient) {
            Divider(modifier = Modifier.fillMaxWidth(), color = AppPalette.baseGray(), thickness = 1.dp)
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Получатель",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppPalette.baseBlack(),
                textAlign = TextAlign.Start,
                style = AppTypography.text18SemiBold,
            )
            Row(
                modifier = Modifier.padding(top = 19.dp),
            ) {
                // A null emission from the flow is shown as an empty name.
                val name = fullName.value.orEmpty()
                // `weight(1f)` gives the name all the row width left after the edit icon, so a
                // long name wraps to at most two lines and never pushes the icon off screen.
                Text(
                    text = name,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f),
                    color = AppPalette.baseBlack(),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = AppTypography.text14Regular18,
                )
                // The remembered interaction source and the unbounded ripple let the icon show
                // press feedback outside its own bounds; tapping it only calls
                // `onEditProfileClicked`.
                AppIcons.Ic24EditRed(
                    null,
                    Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = onEditProfileClicked,
                        )
                        .padding(horizontal = 16.dp),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The phone text is kept only in this composable and is not passed to any of the
            // callbacks.
            var enteredPhone by remember { mutableStateOf("") }
            val cartPhone = cart?.phone
            // Prefill the phone field from the cart, falling back to the country prefix
            LaunchedEffect(cartPhone) {
                // Runs again whenever the cart's phone changes, which overwrites anything the user
                // typed; for example, a cart phone of "89001234567" becomes "+79001234567", and a
                // null phone or null cart gives "+7".
                enteredPhone = cart?.phone?.normalizePhone() ?: "+7"
            }
            // Each edit is normalized before it is stored, so typing "8" into an empty field
            // immediately shows "+7".
            PhoneField(
                label = "Укажите номер телефона",
                phone = enteredPhone,
                onPhoneChanged = { enteredPhone = it.normalizePhone() },
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 12.dp)
                    .padding(horizontal = 16.dp),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Divider(modifier = Modifier.fillMaxWidth(), color = AppPalette.baseGray(), thickness = 1.dp)
        Spacer(modifier = Modifier.height(20.dp))
        // The same nullable cart feeds `CartContent`, `InfoBox` and `CheckoutButton`, so all three
        // show the cart state of the same recomposition.
        CartContent(
            cart = cart,
            modifier = Modifier.fillMaxWidth(),
            onTeldeViaClicked = onTeldeViaClicked,
            onClearCartClicked = onClearCartClicked,
            onCartChanged = onCartChanged,
        )
        InfoBox(
            cart = cart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            PaymentOptions(
                modifier = Modifier.fillMaxWidth(),
                paymentOptions = paymentOptions,
                selectedOptionId = selectedOptionId,
                onSelectPaymentOption = onSelectPaymentOption,
            )
            // Shown only for an authorized user whose cart allows more than zero points; a null
            // cart or null points count as 0 and hide the button.
            PaymentButton(
                onClick = onWriteOffPointsClicked,
                title = "Списать баллы",
                clickable = true,
                visible = deliveryUser.userType == DeliveryUser.UserType.AUTHORIZED && (cart?.points?.maxForUse ?: 0) > 0,
                subtitle = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Once some bonus is applied (`bonusToUse` above 0), the subtitle shows
                        // the applied amount in red; otherwise it shows the maximum usable points
                        // in blue.
                        if ((cart?.math?.bonusToUse ?: 0) > 0) {
                            Text(
                                text = "Активировано:",
                                style = AppTypography.text16Medium,
                                color = AppPalette.someRed(),
                            )
                            Text(
                                text = (cart?.math?.bonusToUse).toString(),
                                style = AppTypography.text16SemiBold,
                                color = AppPalette.baseBlack(),
                            )
                        } else {
                            Text(
                                text = "Доступно:",
                                style = AppTypography.text16Medium,
                                color = AppPalette.baseBlue(),
                            )
                            Text(
                                text = (cart?.points?.maxForUse).toString(),
                                style = AppTypography.text16SemiBold,
                                color = AppPalette.baseBlack(),
                            )
                        }
                        // `Color.Unspecified` turns off tinting, so the bonus drawable keeps its
                        // own colors.
                        Icon(
                            painter = painterResource(DrawableRes.ic_bonus),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                },
            )
            PaymentButton(
                onClick = onEnterPromoCodeClicked,
                title = "Промокод",
                clickable = true,
                subtitle = {
                    if (cart?.math?.isPromo == true) {
                        // Only an explicit `isPromo == true` counts as applied; a null cart or
                        // null math falls through to the "enter code" prompt.
                        Text(
                            text = "Промокод применен",
                            style = AppTypography.text16Medium,
                            color = AppPalette.someRed(),
                        )
                    } else {
                        Text(
                            text = "Введите промокод",
                            style = AppTypography.text16Medium,
                            color = AppPalette.baseBlue(),
                        )
                    }
                },
            )
        }
        // Receives the raw cart and only the pay callback; what it shows for a null or empty cart
        // is decided inside `CheckoutButton`.
        CheckoutButton(
            cart = cart,
            onClick = onPayClicked,
        )
    }
}

/**
 * Draws a heading followed by one `CardItem` per option, in list order; an empty list leaves only
 * the heading.
 */
@Composable
private fun PaymentOptions(
    modifier: Modifier,
    paymentOptions: List<CardItemState>,
    selectedOptionId: String,
    onSelectPaymentOption: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = "Способы оплаты",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = AppPalette.baseBlack(),
            textAlign = TextAlign.Start,
            style = AppTypography.text14Regular16,
        )
        // Every item gets the same `selectedOptionId` and the same selection callback, so which
        // option looks selected depends only on the id passed in by the caller.
        paymentOptions.forEach { option ->
            CardItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp),
                state = option,
                selectedOptionId = selectedOptionId,
                onClick = onSelectPaymentOption,
            )
        }
    }
}

// Replaces a leading 7 or 8 with the +7 country prefix
fun String.normalizePhone(): String = replaceFirstChar { first ->
    if (first == '7' || first == '8') {
        "+7"
    } else {
        // Only the first character is checked: "79001234567" and "89001234567" both become
        // "+79001234567", while "+7900…" keeps its leading '+' and an empty string stays empty.
        first.toString()
    }
}
