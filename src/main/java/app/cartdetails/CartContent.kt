/*
 * Renders the cart body as a Compose column: a header row with a pluralized item count and a
 * "delete all" text button, then one product row and divider for each cart item. Both the count
 * and the rows read the nested cart?.cart?.cartItems path, so a null at any level gives a zero
 * count and no rows. The callbacks are not used here: the header button fires onClearCartClicked,
 * and every product row receives onTeldeViaClicked as its details action along with onCartChanged,
 * unchanged.
 */
package app.cartdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rennonor.common.utils.pluralResource
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import order.status.ProductRowItem
import com.ru.rennonor.R.plurals as PluralResources
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseRed

@Composable
internal fun CartContent(
    cart: CartDTO?,
    modifier: Modifier,
    onTeldeViaClicked: () -> Unit,
    onClearCartClicked: () -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
) {
    Column(modifier = modifier) {
        // The size of the item list, or 0 when the cart, its inner cart or its list is null; for
        // example, three items give 3, and a null cart gives 0.
        val count = cart?.cart?.cartItems?.size ?: 0
        // The format argument is count as well, so it never reads null.
        val goodsWord = pluralResource(
            id = PluralResources.goods_amount,
            quantity = count,
            count,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all width left over after the clear button, which pushes
            // the button to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = "В корзине $goodsWord",
                textAlign = TextAlign.Start,
                style = AppTypography.text18SemiBold,
                color = AppPalette.baseBlack()
            )
            // The interaction source is remembered so it survives recomposition, the ripple is
            // bounded to the text, and Role.Button lets accessibility services announce the text
            // as a button.
            Text(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    role = Role.Button,
                    onClick = onClearCartClicked,
                ),
                text = "Удалить все",
                style = AppTypography.text14SemiBold,
                color = AppPalette.baseRed()
            )
        }
        // Each row also gets the whole inner cart object, and a divider follows every item, the
        // last one included.
        cart?.cart?.cartItems?.forEach { cartItem ->
            ProductRowItem(
                cart?.cart,
                Modifier.fillMaxWidth(),
                cartItem,
                onProductActionDetails = onTeldeViaClicked,
                onCartChanged = onCartChanged,
            )
            // The 16dp horizontal inset matches the header row's side padding.
            Divider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = AppPalette.baseGray(),
            )
        }
    }

}
