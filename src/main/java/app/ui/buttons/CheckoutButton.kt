/*
 * Renders the cart's checkout bar from a CartDTO. It works out whether the goods total, without
 * delivery, reaches a minimum sum that bonuses and the promo discount lower, and whether every
 * item and the cart are available. It then draws a full-width rounded pill with a label at the
 * start and an amount at the end. Once the minimum is met the amount is the total to pay; until
 * then it is the shortfall. The pill is red and tappable only when payable, otherwise gray and
 * disabled.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.product.formatPrice
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseGray3
import app.ui.icons.baseRed
import app.ui.icons.white

@Composable
fun CheckoutButton(cart: CartDTO?, onClick: () -> Unit) {
    // Nothing is drawn without a cart, and the next line also returns early when the totals are
    // missing, so the bar only appears once totals are known.
    if (cart == null) return
    val totalSum = cart.math?.totalSummWithSales ?: return
    // Delivery is left out of the minimum-sum check, while the pay amount shown later uses
    // totalSum, which still includes delivery.
    val totalSumWithoutDelivery = totalSum - (cart.math?.deliveryPrice ?: 0.0)
    val orderMinSum = cart.minSumm
    val bonusToUse = (cart.math?.bonusToUse ?: 0) / 10
    val promoSaleSumm = cart.math?.promoSaleSumm ?: 0.0
    // Minimum order sum, lowered by the bonuses (a tenth of their count) and the promo discount
    val minSum = (orderMinSum - bonusToUse) - promoSaleSumm
    // Example: minSumm 1000, bonusToUse 500 (50 after dividing by 10) and promo 100 give minSum
    // 850. A total of 900 with 100 delivery leaves 800, so canPayMin is false and the shortfall
    // shown is 50.
    val canPayMin = totalSumWithoutDelivery >= minSum
    // Payable only when every item can be ordered and the cart itself is available
    val isActive = canPayMin && (cart.cart?.cartItems?.all { it.isAvailable != false && !it.isAddToCardExceeded }
        ?: false) && (cart.cart?.cartIsAvailable == true)

    // The label and amount depend only on canPayMin, so a cart that meets the minimum but has an
    // unavailable item still shows the pay label and total, in gray and not tappable.
    val (text, price) = if (canPayMin)
        "Оплатить" to "${totalSum.formatPrice()} ₽"
    else
        "До минимального заказа" to "${(minSum - totalSumWithoutDelivery).formatPrice()} ₽"

    // The outer box adds vertical spacing, and the white inner box sits at its bottom as the bar's
    // background.
    Box(modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 32.dp)) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(AppPalette.white())
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Padding comes before clip, so the rounded shape and its ripple are inset 16dp from
            // each side. When isActive is false the clickable is disabled rather than removed, so
            // the Button role stays.
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(28.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        enabled = isActive,
                        role = Role.Button,
                        onClick = onClick
                    )
                    .background(if (isActive) AppPalette.baseRed() else AppPalette.baseGray3()),
                contentAlignment = Alignment.Center
            ) {
                // The label is pinned to the start and the amount, below, to the end of the same
                // 56dp pill, both in white over the red or gray fill.
                Text(
                    text,
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = 24.dp),
                    color = AppPalette.white(),
                    style = AppTypography.text14SemiBold
                )
                Text(
                    price,
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 24.dp),
                    color = AppPalette.white(),
                    style = AppTypography.text14SemiBold
                )
            }
        }
    }
}
