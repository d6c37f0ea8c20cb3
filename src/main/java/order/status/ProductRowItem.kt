/*
 * Draws one product row for the cart, combo and other catalog screens with Jetpack Compose: a
 * picture loaded through Coil, the name, stock notes, a remove-from-cart button, a counter and the
 * price. On the cart screen the row shows the matching entry from cartItems, found by id, and
 * draws nothing if there is none; on other screens it shows productItem. Cart changes go out
 * through onCartChanged, whose second argument is a callback the receiver calls with a
 * CatalogDestination. That answer sets the local showBaseDivider state, which swaps the counter
 * for a half-transparent spinner overlay. The rest of the layout comes from the item's fields and
 * the chosen screen on each composition.
 */
package order.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.network.HttpClientFactory
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import com.rennonor.data.model.remote.cart.CartItems
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.formatPrice
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.delivery.ui.catalog.ui.CartCounter
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import ui.sum.SumText
import app.ui.icons.AppPalette
import app.ui.icons.Ic24CartMGray
import app.ui.icons.Ic64NoProductXLGray
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseRed
import app.ui.icons.unavailableColor
import app.ui.icons.white

/**
 * productScreen picks which parts appear: CART adds the remove icon and the counter, while COMBO
 * adds the sale condition, a taller gap, a bottom-aligned price row and a price laid out
 * vertically rather than horizontally.
 */
@Composable
fun ProductRowItem(
    cartItems: CartItems? = null,
    modifier: Modifier,
    productItem: ProductUiItem,
    productScreen: CatalogScreen = CatalogScreen.CART,
    onProductActionDetails: () -> Unit = {},
    onCartChanged: (ProductUiItem, Click : (CatalogDestination) -> Unit) -> Unit
) {
    // Set only by the callback handed to onCartChanged after a removal click. It is remembered
    // without a key, so it stays true across recompositions until the callback reports a
    // destination other than DetailsDestination.
    var showBaseDivider by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Built once for this call site and shared by every image request of the row; remember has no
    // key, so a new context does not rebuild it.
    val imageLoader = remember { HttpClientFactory.createImageLoader(context) }
    // On the cart screen only items present in the cart are shown
    val actualItem = cartItems?.cartItems?.firstOrNull { it.id == productItem.id }
        ?: if (productScreen == CatalogScreen.CART) return else productItem
    // isAvailable is compared with true, so null counts as unavailable on the cart screen, while
    // on any other screen the item is always treated as addable. Example: CART with isAvailable
    // null gives false, which greys the row, shows the out-of-stock note and hides the price.
    val canAddToCart = productScreen != CatalogScreen.CART || actualItem.isAvailable == true

    // Keyed by id, so the request is rebuilt only when the row switches to another product; a new
    // imageLink under the same id keeps the old request.
    val imageRequest = remember(actualItem.id) {
        ImageRequest.Builder(context)
            .data(actualItem.imageLink)
            .crossfade(true)
            .build()
    }

    // Both unaddable items and items whose added amount exceeds the stock get the unavailable
    // background, matching the two notes that can appear under the name.
    val backgroundColor = if (canAddToCart && !actualItem.isAddToCardExceeded) {
        AppPalette.white()
    } else {
        AppPalette.unavailableColor()
    }

    Box(modifier = modifier
        .background(backgroundColor)
        .wrapContentHeight()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .padding(top = 4.dp)
        ) {
            // The end padding sits inside the size and before the clip, so the rounded picture
            // area is 64dp wide and 80dp tall, with a 16dp gap to the text.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
            ) {
                val painter = rememberAsyncImagePainter(
                    model = imageRequest,
                    imageLoader = imageLoader
                )

                // The Image below is always composed over this indicator; the placeholder covers
                // the empty and failed states and the spinner covers loading.
                when (painter.state) {
                    AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                        AppIcons.Ic64NoProductXLGray(
                            null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp)
                                .align(Alignment.Center)
                        )
                    }

                    is AsyncImagePainter.State.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                            color = AppPalette.baseRed(),
                            strokeWidth = 3.dp
                        )
                    }

                    else -> {

                    }
                }

                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = actualItem.name,
                            color = AppPalette.baseBlack(),
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            style = AppTypography.text14Regular16
                        )
                        // The out-of-stock note takes priority: an unavailable item that also
                        // exceeds its stock shows only this text.
                        if (!canAddToCart) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                text = "Товар закончился",
                                color = AppPalette.baseGray(),
                                textAlign = TextAlign.Start,
                                style = AppTypography.text13Regular
                            )
                        } else if (actualItem.isAddToCardExceeded) {
                            // Piece goods show the stock count as it is. Every other type is
                            // treated as weight in grams and shows the amount reached by taking
                            // whole quanta off addedCount until it fits the stock.
                            val quantityString = when (actualItem.type) {
                                ProductType.PIECE -> {
                                    "${actualItem.availableCount} шт"
                                }

                                else -> {
                                    var quantity = actualItem.addedCount

                                    // Lower the weight by whole quanta until it fits the available amount
                                    while (true) {
                                        // Example: addedCount 1200, availableCount 1000, quantum
                                        // 300 steps 1200 then 900, which fits, so the text reads
                                        // 900 г.
                                        if (quantity <= actualItem.availableCount) {
                                            break
                                        }

                                        // With no weight settings there is no step to subtract,
                                        // so composition of the row stops here. A zero quantum
                                        // stops the loop, and an amount that does not fit shows 0.
                                        val quantum = actualItem.weightSettings?.quantum ?: return
                                        // A zero or negative quantum would never lower the amount,
                                        // so without this check the loop would not end.
                                        if (quantum <= 0) {
                                            break
                                        }
                                        // Overshoot example: addedCount 500, availableCount 100,
                                        // quantum 300 steps 500, 200, -100. The value -100 passes
                                        // the bound check and ends the loop, and the check after
                                        // the loop turns it into 0.
                                        quantity -= quantum
                                    }

                                    "${if (quantity < 0 || quantity > actualItem.availableCount) 0 else quantity} г"
                                }
                            }

                            // The label prefixes the piece count or the gram amount worked out
                            // above.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                text = "Доступное количество: $quantityString",
                                color = AppPalette.baseGray(),
                                textAlign = TextAlign.Start,
                                style = AppTypography.text13Regular
                            )
                        }
                    }

                    // Removing an item is offered only on the cart screen.
                    if (productScreen == CatalogScreen.CART) {
                        AppIcons.Ic24CartMGray(
                            null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(AppPalette.white())
                                .clickable(
                                    role = Role.Button,
                                    indication = ripple(bounded = true),
                                    interactionSource = remember { MutableInteractionSource() }
                                ) {
                                    // The zero is written into the item object itself, the same
                                    // instance found in cartItems or passed as productItem, before
                                    // the handler runs, so the handler sees addedCount 0.
                                    actualItem.addedCount = 0
                                    onCartChanged(actualItem) { destination ->
                                        showBaseDivider = when (destination) {
                                            // This when is an expression and must cover every
                                            // CatalogDestination, so a new destination needs a
                                            // branch here. Only DetailsDestination raises the
                                            // overlay; the list and replace answers clear it.
                                            CatalogDestination.ListDestination -> false
                                            CatalogDestination.DetailsDestination -> true
                                            CatalogDestination.ReplaceDestination -> false
                                        }
                                    }
                                }
                        )
                    }
                }

                // COMBO rows get 28dp instead of 20dp between the name block and the price row.
                Spacer(Modifier.height((if (productScreen == CatalogScreen.COMBO) 28 else 20).dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = if (productScreen == CatalogScreen.COMBO) {
                        Alignment.Bottom
                    } else {
                        Alignment.CenterVertically
                    }
                ) {
                    // The counter receives the same onCartChanged, so its changes go through the
                    // same handler as removal. It is hidden while the overlay is up.
                    if (productScreen == CatalogScreen.CART && !showBaseDivider) {
                        CartCounter(
                            actualItem,
                            Modifier.weight(1f),
                            canAddToCart,
                            productScreen,
                            onCartChanged
                        )
                    }

                    // On COMBO rows the sale condition takes the width left beside the price.
                    if (productScreen == CatalogScreen.COMBO) {
                        Text(
                            modifier = Modifier.weight(1f),
                            text = actualItem.saleCondition,
                            color = AppPalette.baseBlack(),
                            textAlign = TextAlign.Start,
                            style = AppTypography.text13Regular
                        )
                    }

                    // The price is hidden only for unaddable items; canAddToCart is always true
                    // off the cart screen, so the price always shows there.
                    if (canAddToCart) {
                        // Combo rows show totalPrice as given. Other rows format endSumm, and a
                        // null endSumm gives an empty sum text.
                        val productPrice = if (productScreen == CatalogScreen.COMBO) {
                            actualItem.totalPrice
                        } else {
                            actualItem.endSumm?.formatPrice().orEmpty()
                        }

                        // The old sum prefers totalSumm and falls back to salePrice; horizontal is
                        // false only on COMBO.
                        SumText(
                            modifier = Modifier.wrapContentWidth(),
                            alignment = Alignment.End,
                            sum = productPrice,
                            oldSum = actualItem.totalSumm ?: actualItem.salePrice,
                            horizontal = productScreen != CatalogScreen.COMBO
                        )
                    }
                }
            }
        }

        // The overlay is drawn last in the Box, so it lies over the row content. requiredHeight
        // forces 110dp whatever the row's height, and it shows a half-transparent white layer with
        // a spinner in its centre.
        if (showBaseDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(110.dp)
                    .background(AppPalette.white().copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier,
                    color = AppPalette.baseRed(),
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
