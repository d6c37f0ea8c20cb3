/*
 * Shows one product's details in a modal bottom sheet and draws title/value rows joined by a
 * dotted leader. ProductDetailsSheet picks the product's copy from the cart if present, otherwise
 * the passed item with its added count reset to zero. It draws nothing when neither exists or the
 * product is explicitly unavailable. Otherwise it hosts ProductDetailsLambda inside a rounded
 * white panel, and a back handler hides the sheet while it is visible.
 * CharacteristicLargeDescriptionRow lays out one row with ConstraintLayout.
 */
package app.ui.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.utils.compose.LocalActivity
import app.ui.icons.AppTypography
import app.network.HttpClientFactory
import kotlinx.coroutines.launch
import ui.common.DottedShape
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseWhiteBG
import app.ui.icons.black
import app.ui.icons.white

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun ProductDetailsSheet(
    modifier: Modifier = Modifier,
    cart: CartDTO?,
    sheetState: ModalBottomSheetState,
    isAvailableOverride: Boolean = false,
    price: Double = 0.0,
    item: ProductUiItem?,
    onOpenCartClicked: () -> Unit,
    onCartChanged: (
        productItem: ProductUiItem,
        showNotification: (destination: CatalogDestination) -> Unit
    ) -> Unit
) {
    // Prefer the cart's copy of the product; otherwise show the product as not yet added
    val currentItem = cart?.cart?.cartItems?.firstOrNull { it.id == item?.id }
        ?: item?.also { it.addedCount = 0 }
        ?: return

    // Only an explicit false stops here; a null availability still renders the sheet.
    if (currentItem.isAvailable == false) return

    val context = LocalContext.current
    // remember has no keys, so one image loader is built on first composition and reused on every
    // recomposition, even if the context later changes.
    val imageLoader = remember { HttpClientFactory.createImageLoader(context) }

    (LocalActivity.current as VisibilityListener).onVisibilityChanged(false)

    // The pager state lives here so ProductDetailsLambda keeps its page across recompositions; the
    // scope is needed because hiding the sheet is a suspending call.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    // Zero elevation and a transparent sheet background leave only the clipped white panel
    // visible, with an 80dp gap above it from the top padding.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
            ConstraintLayout(
                modifier = modifier
                    .fillMaxSize()
                    .padding(top = 80.dp)
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .background(AppPalette.white())
            ) {
                // Receives both the resolved currentItem and the original item; they are different
                // objects when the product was found in the cart.
                ProductDetailsLambda(this, {}, currentItem, item, isAvailableOverride, onCartChanged, pagerState, context, imageLoader).drawContent()
            }
        },
        sheetState = sheetState
    ) {}

    // Enabled only while the sheet is visible, so back presses otherwise reach other handlers.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }
}

/**
 * Renders "title .... value" on one line: the title is cut to one line with every "+" turned into
 * a space.
 */
@Composable
fun CharacteristicLargeDescriptionRow(titleVal: String, description: String?) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // descriptionRef anchors the dotted leader box, not the description text; the text sits
        // inside valueRef.
        val (titleRef, descriptionRef, valueRef) = createRefs()
        Text(
            text = titleVal.replace("+", " "),
            color = AppPalette.baseBlack(),
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = AppTypography.text14Regular18
        )
        // Dotted leader between the title and the value
        Box(
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    // The leader rests on the title's bottom edge and stretches from the title's
                    // end to the value row's start.
                    bottom.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.end)
                    end.linkTo(valueRef.start)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 2.dp)
                .height(1.5.dp)
                .background(
                    AppPalette.baseWhiteBG(),
                    DottedShape(5.dp)
                )
                .wrapContentHeight()
        )
        Row(
            modifier = Modifier.constrainAs(valueRef) {
                top.linkTo(parent.top)
                // The value row begins 32dp after the title and fills to the parent's end, so the
                // row's width decides where the text ends up.
                start.linkTo(titleRef.end, 32.dp)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        ) {
            // The weighted dotted box takes all width the text does not need, pushing the value
            // against the right edge.
            Box(
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .weight(1f)
                    .height(1.5.dp)
                    .fillMaxWidth()
                    .background(
                        AppPalette.baseWhiteBG(),
                        DottedShape(5.dp)
                    )
                    .align(Alignment.Bottom)
            )
            // A null description is shown as "-".
            Text(
                text = description ?: "-",
                modifier = Modifier,
                color = AppPalette.black(),
                textAlign = TextAlign.Start,
                style = AppTypography.text14Regular20
            )
        }
    }
}
