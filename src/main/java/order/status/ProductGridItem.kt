/*
 * Renders one product as a rounded card in a catalog grid, built with Compose and a
 * ConstraintLayout. The image loads through the Coil loader that is passed in, with a spinner or a
 * fallback icon depending on the painter state. The name, sale condition and optional discount
 * badges sit above a CartModule pinned to the bottom, and SumText shows the price only while
 * nothing of the item is added. When isNotAvailableAddToCart is true, the card both ignores clicks
 * and gets a pale overlay from disabledProductGrid, so the two checks must stay in step.
 */
package order.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CartModule
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import ui.sum.SumText
import com.ru.rennonor.R
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseRed
import app.ui.icons.white

/**
 * Cart changes are not handled here: onCartChanged goes unchanged to CartModule, and a tap on the
 * card only calls onProductClicked with the same item.
 */
@Composable
fun ProductGridItem(
    modifier: Modifier = Modifier,
    productItem: ProductUiItem,
    onProductClicked: (ProductUiItem) -> Unit,
    destination: CatalogScreen = CatalogScreen.CATALOG,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    imageWeight: Dp,
    coilImageLoader: ImageLoader
) {
    // The 4dp padding comes before the disabled modifier, so the overlay covers the card inside
    // that outer margin and leaves the margin itself uncovered.
    Surface(
        modifier = modifier
            .padding(
                horizontal = 4.dp, vertical = 4.dp
            )
            .disabledProductGrid(productItem.isNotAvailableAddToCart.not()),
        shape = RoundedCornerShape(12.dp),
        color = AppPalette.white(),
        elevation = 2.dp
    ) {
        // The click target is the whole layout, and its enabled flag uses the same negated
        // availability value as the overlay, so a greyed card cannot be tapped.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    enabled = productItem.isNotAvailableAddToCart.not(),
                    role = Role.Button,
                    onClick = {
                        onProductClicked(productItem)
                    }
                )
        ) {
            // The sale badge and time label only get constrained when there is a nonzero discount,
            // and the total price only when addedCount is 0; otherwise their refs stay unused.
            val (backgroundImage, addToCart, timeCondition, salePercent, totalPrice) = createRefs()

            val context = LocalContext.current
            // The request is remembered by product id, so a recomposition with the same id reuses
            // the built request instead of starting a new load each frame.
            val painter = rememberAsyncImagePainter(
                model = remember(productItem.id) {
                    ImageRequest.Builder(context)
                        .data(productItem.imageLink)
                        .crossfade(true)
                        .build()
                },
                imageLoader = coilImageLoader
            )

            // Anchored only at the top and centred horizontally; CartModule below uses this
            // column's bottom as its own top link.
            Column(
                modifier = Modifier
                    .constrainAs(backgroundImage) {
                        linkTo(parent.start, parent.end)
                        top.linkTo(parent.top)
                    }
            ) {
                // imageWeight insets the image on both sides before the 112dp size and the 10dp
                // clip are applied, so the clip rounds the image square rather than the full
                // width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = imageWeight)
                        .size(112.dp)
                        .clip(RoundedCornerShape(10.dp))
                ) {
                    // Placeholder shown under the image while it loads or when it is missing
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading -> {
                            Box(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .align(Alignment.Center),
                                    color = AppPalette.baseRed(),
                                    strokeWidth = 3.dp
                                )
                            }
                        }
                        // Both the empty state and a failed load fall back to the gray placeholder
                        // drawable, padded 16dp inside the image box.
                        AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Error -> {
                            Image(
                                painter = painterResource(R.drawable.ic_64_no_product_x_l_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(16.dp)
                                    .align(Alignment.Center)
                            )
                        }
                        else -> {}
                    }
                    // Drawn after the placeholder in the same Box, so a loaded image paints over
                    // it; in other states this painter draws nothing and the placeholder stays
                    // visible.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // The 32dp minimum height with two lines allowed keeps cards with one-line names
                // close in height to cards with two-line names.
                Text(
                    text = productItem.name,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 12.dp,
                            end = 8.dp
                        )
                        .heightIn(min = 32.dp),
                    color = AppPalette.baseBlack(),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = AppTypography.text14Regular16
                )
                Text(
                    text = productItem.saleCondition,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(top = 4.dp, bottom = 6.dp),
                    color = AppPalette.baseGray(),
                    textAlign = TextAlign.Start,
                    style = AppTypography.text12Regular
                )
            }

            // A null or zero discount shows neither badge; for example, a salePercent of 15
            // renders the text "-15%".
            if (productItem.salePercent != null && productItem.salePercent != 0) {
                Text(
                    text = "-${productItem.salePercent}%",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .background(
                            color = AppPalette.baseRed(),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 3.dp)
                        .constrainAs(salePercent) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text12SemiBold
                )
                // Linked below the sale badge's bottom, so this label exists only inside the
                // discount branch and would lose its anchor if moved out of it.
                Text(
                    text = productItem.timeCondition,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .background(
                            color = AppPalette.white(),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(4.dp)
                        .constrainAs(timeCondition) {
                            top.linkTo(salePercent.bottom)
                            start.linkTo(parent.start)
                        },
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text12Regular
                )
            }
            // Linked between the image column's bottom and the parent's bottom, so it sits in
            // whatever height is left under the text.
            CartModule(
                item = productItem,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 8.dp)
                    .constrainAs(addToCart) {
                        linkTo(parent.start, parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(backgroundImage.bottom)
                    },
                destination = destination,
                onCartChanged = onCartChanged
            )

            // Linked to both the top and bottom of CartModule, so it is vertically centred on that
            // row; it is hidden once addedCount is nonzero.
            if (productItem.addedCount == 0)
                SumText(
                    modifier = Modifier
                        .constrainAs(totalPrice) {
                            linkTo(addToCart.top, addToCart.bottom)
                            start.linkTo(parent.start)
                        }
                        .padding(start = 8.dp),
                    alignment = Alignment.Start,
                    sum = productItem.totalPrice,
                    oldSum = productItem.totalSalePrice,
                    horizontal = true,
                    screen = destination
                )
        }
    }
}

/**
 * Wrapped in composed, so the choice is made each time the modifier is materialized, using the
 * enable value passed at that call.
 */
fun Modifier.disabledProductGrid(
    enable: Boolean
): Modifier = composed {
    // Only the disabled case changes drawing; when enable is true the receiver is returned as is.
    if (enable.not())
        this.drawWithContent {
            drawContent()
            // Pale overlay over the whole item when it can't be added to the cart
            clipRect {
                // The rect takes the drawing area's full size, so after drawContent it lays white
                // at 0.7 alpha over everything the item drew.
                drawRect(color = Color.White.copy(alpha = 0.7f))
            }
        }
    else
        this
}
