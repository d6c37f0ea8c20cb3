/*
 * Draws a red, rounded button that opens the cart and shows the cart total, or draws nothing when
 * there is no non-zero total. CartState supplies the sum and the mode picks one of two layouts.
 * Both layouts call onOpenCartClicked on click. COLLAPSED fits its content and shows an icon
 * beside the price, while EXPANDED fills the width with a label at the start and the price at the
 * end.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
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
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CartMDefault
import cart.CartState
import com.rennonor.data.model.remote.product.formatPrice
import app.ui.icons.AppPalette
import app.ui.icons.baseRed
import app.ui.icons.baseWhite

/**
 * The caller's modifier comes first in each layout's chain, so its settings apply before the
 * button's own size, clip and padding.
 */
@Composable
fun CartButton(
    modifier: Modifier,
    cartState: CartState,
    mode: CartButtonMode = CartButtonMode.EXPANDED,
    onOpenCartClicked: () -> Unit
){
    // The discounted sum is used whenever it is non-null, even when it is 0.0, and the plain sum
    // only when it is null; a null cart or math gives null. Example: discounted 0.0 with plain
    // 500.0 yields 0.0, so nothing is drawn.
    val totalSum = cartState.cart?.math?.totalSummWithSales ?: cartState.cart?.math?.totalSumm
    // Nothing is shown for an empty cart
    if (totalSum != null && totalSum != 0.0) {
           // Both modes show this same formatted string.
           val price = totalSum.formatPrice()
            when (mode) {
                CartButtonMode.COLLAPSED -> {
                    // Clip comes before background and clickable, so the red fill and the press
                    // feedback stay inside the 32dp rounded shape; the 19dp padding sits inside
                    // the 48dp height.
                    Row(
                        modifier = modifier
                            .clip(RoundedCornerShape(32.dp))
                            .background(AppPalette.baseRed())
                            .clickable(role = Role.Button, onClick = onOpenCartClicked)
                            .wrapContentWidth()
                            .height(48.dp)
                            .padding(horizontal = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppIcons.Ic24CartMDefault(null)
                        Spacer(Modifier.width(10.dp))
                        // A space and the ruble sign follow the price, as in the expanded layout.
                        Text(
                            text = "$price ₽",
                            modifier = Modifier,
                            color = AppPalette.baseWhite(),
                            style = AppTypography.text14Medium
                        )
                    }
                }

                CartButtonMode.EXPANDED -> {
                    // The interaction source is remembered so it survives recomposition. The
                    // bounded ripple stays inside the 28dp corner clip, which is half the 56dp
                    // height and gives fully rounded ends.
                    Box(
                        modifier = modifier
                            .height(56.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(28.dp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = true),
                                role = Role.Button,
                                onClick = { onOpenCartClicked() }
                            )
                            .background(AppPalette.baseRed()),
                        contentAlignment = Alignment.Center
                    ) {
                        // Both texts override the Box's centre alignment, so the label sits 24dp
                        // from the start edge and the price 24dp from the end.
                        Text(
                            text = "В корзину",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 24.dp),
                            color = AppPalette.baseWhite(),
                            style = AppTypography.text14Medium
                        )
                        Text(
                            text = "$price ₽",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 24.dp),
                            color = AppPalette.baseWhite(),
                            style = AppTypography.text14Medium
                        )
                    }
                }
            }
    }
}
