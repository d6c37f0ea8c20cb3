/*
 * Shows an order summary of weight, order sums and delivery cost, and adds a warning banner when
 * the cart holds unavailable items. Both order sums come from cart.math minus the delivery cost.
 * Missing sums and costs reach CharacteristicInfoText as null, while a missing weight shows as 0.
 * The 28dp spacers sit outside the column, so they are emitted into the caller's layout next to
 * it.
 */
package app.cartdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rennonor.data.model.remote.cart.CartDTO
import ui.common.CharacteristicInfoText
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.baseRed
import app.ui.icons.orangeLight

@Composable
fun InfoBox(modifier: Modifier = Modifier, cart: CartDTO? = null) {
    val weightValue = cart?.weight
    // Converted to Double so that it can be subtracted from the math sums.
    val deliveryCostValue = cart?.deliveryCost?.toDouble()
    // Order sums are shown without the delivery cost
    val totalOrderPrice = cart?.math?.totalSumm?.minus(deliveryCostValue ?: 0.0)
    // For example, totalSummWithSales 900.0 with deliveryCost 150 gives 750.0. A null delivery
    // cost subtracts 0.0, and a null math or sum leaves the result null.
    val totalOrderPriceWithSales = cart?.math?.totalSummWithSales?.minus(deliveryCostValue ?: 0.0)
    Spacer(modifier = Modifier.height(28.dp))
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null cart or weight shows as "0 гр".
        CharacteristicInfoText(
            text = "${weightValue ?: 0} гр",
            characteristic = "Вес заказа",
        )
        CharacteristicInfoText(
            price = totalOrderPrice,
            oldPrice = totalOrderPriceWithSales,
            suffix = "₽",
            characteristic = "Сумма заказа",
        )
        CharacteristicInfoText(
            price = deliveryCostValue,
            suffix = "₽",
            characteristic = "Доставка",
        )
        // Null when the cart or its item list is null, and false for an empty list.
        val cartBroken = cart?.cart?.cartItems?.any { cartItem ->
            cartItem.isAvailable == false || cartItem.isAddToCardExceeded == true
        }
        // Null flags count as available, because only an explicit false or true trips the checks.
        // For example, one item with isAddToCardExceeded true shows the banner even when
        // cartIsAvailable is true.
        if (cartBroken == true || cart?.cart?.cartIsAvailable == false) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppPalette.orangeLight())
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = "В корзине есть недоступные товары",
                    textAlign = TextAlign.Center,
                    style = AppTypography.text13Regular,
                    color = AppPalette.baseRed(),
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(28.dp))
}
