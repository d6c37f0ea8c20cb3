/*
 * Draws a product detail screen into a ConstraintLayout scope that the caller supplies. The screen
 * holds an image pager, the name, the price with its sale condition, the product code, the
 * available count, cart controls and a column of optional sections. Each child is bound to a
 * reference from createRefs. Its constraint object is built from the reference of an element
 * composed earlier. drawContent has to run during composition: it resets the scope first, and at
 * the end it calls onLayoutChanged if the scope's helper hash differs from the value taken before
 * the reset.
 */
package app.ui.details

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.ImageLoader
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CartModule
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import ui.sum.SumText
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.cardBackground
import app.ui.icons.divider
import app.ui.icons.primaryText
import app.ui.icons.secondaryText

/**
 * Only drawContent reads these values, and it reassigns none of them. The constraint scope belongs
 * to the caller and is reset on every call. product supplies most of the displayed data, while
 * selectedItem supplies only the product code. showReplace only picks the cart destination, and
 * state, context and imageLoader only go to the image pager.
 */
class ProductDetailsLambda(
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val product: ProductUiItem,
    private val selectedItem: ProductUiItem?,
    private val showReplace: Boolean,
    private val onCartChange: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val state: PagerState,
    private val context: Context,
    private val imageLoader: ImageLoader
) {

    /**
     * The opt-in is needed because HorizontalPager and PagerState come from the experimental
     * Accompanist pager API.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun drawContent() {

        // The hash is read before reset, so the check at the end compares the helper state of the
        // previous pass with the state this pass produces.
        val scopeSnapshot = constraintScope.helpersHashCode
        // Clears the helpers and reference bookkeeping that earlier passes left in the shared
        // scope, so this pass builds them anew.
        constraintScope.reset()

        with(constraintScope) {

            // Eleven references are destructured by position. Their order here only names them;
            // placement comes from each constrainAs call below.
            val (
                imageRef,
                priceDividerRef,
                availableDividerRef,
                cartDividerRef,
                nameRef,
                saleRef,
                priceRef,
                codeRef,
                availableRef,
                cartRef,
                detailsRef
            ) = createRefs()

            // === images ===

            Box(modifier = Modifier.constrainAs(imageRef, ParentStartLambda.INSTANCE)) {
                // The pager always has one page.
                HorizontalPager(
                    count = 1,
                    state = state,
                    content = { page -> ProductImagePagerLambda(context, product, imageLoader)(this, page) }
                )
            }

            // === name ===

            val nameColor = AppPalette.primaryText()
            // remember keyed on imageRef keeps one constraint object while the key stays equal and
            // builds a new one when the reference changes. Every constraint below follows the same
            // keying pattern, keyed on the reference it is built from.
            val nameConstraints = remember(imageRef) { LabelBottomLinkLambda(imageRef) }

            // Names longer than two lines are cut off. The padding comes before constrainAs, so it
            // is part of the size the constraints position.
            Text(
                text = product.name,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 20.dp)
                    .constrainAs(nameRef, nameConstraints),
                color = nameColor,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = AppTypography.productTitle
            )

            // === price ===

            val priceModifier = Modifier.wrapContentHeight()
            // The price constraints are built from nameRef, so the price is tied to the name above
            // it.
            val priceConstraints = remember(nameRef) { LabelSheetLinkLambda(nameRef) }

            // SumText receives both price and salePrice, and it decides how the two amounts are
            // shown for the DETAILS screen.
            SumText(
                modifier = priceModifier.constrainAs(priceRef, priceConstraints),
                sum = product.price,
                oldSum = product.salePrice,
                screen = CatalogScreen.DETAILS
            )

            // === sale condition ===

            val saleColor = AppPalette.secondaryText()
            // Built from priceRef, so the sale condition is positioned against the price rather
            // than against the name.
            val saleConstraints = remember(priceRef) { EndStartChainLambda(priceRef) }

            Text(
                text = product.saleCondition,
                modifier = Modifier.constrainAs(saleRef, saleConstraints),
                color = saleColor,
                textAlign = TextAlign.Start,
                style = AppTypography.body
            )

            // === divider below the price ===

            val priceDividerColor = AppPalette.divider()
            // Built from priceRef, not saleRef, so only the price reference decides where this
            // divider is attached.
            val priceDividerConstraints = remember(priceRef) { ImageStartLinkLambda(priceRef) }

            Divider(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 24.dp)
                    .constrainAs(priceDividerRef, priceDividerConstraints),
                color = priceDividerColor
            )

            // === product code ===

            val codeText = "Код товара: ${selectedItem?.productCode ?: "не указан"}"
            // codeText takes the code from selectedItem, not from product. When selectedItem or
            // its productCode is null, the fixed placeholder text is shown instead.
            val codeColor = AppPalette.primaryText()
            // The product code is anchored to the divider below the price.
            val codeConstraints = remember(priceDividerRef) { StartBottomChainLambda(priceDividerRef) }

            Text(
                text = codeText,
                modifier = Modifier.constrainAs(codeRef, codeConstraints),
                color = codeColor,
                style = AppTypography.body
            )

            // === available count ===

            val availableText = "Доступно ${product.availableCount}${product.unit?.value?.let { " $it" } ?: ""}"
            // In availableText the space is added only inside let. With availableCount 5 and a
            // unit value "kg" the text ends in "5 kg"; with a null unit or null value it ends in
            // "5", with no trailing space.
            val availableColor = AppPalette.primaryText()
            // Built from codeRef, so the available count is positioned against the product code.
            val availableConstraints = remember(codeRef) { EndTopChainLambda(codeRef) }

            Text(
                text = availableText,
                modifier = Modifier.constrainAs(availableRef, availableConstraints),
                color = availableColor,
                style = AppTypography.body
            )

            // === divider below the available count ===

            val availableDividerColor = AppPalette.divider()
            // Built from codeRef rather than availableRef, so this divider hangs off the product
            // code reference.
            val availableDividerConstraints = remember(codeRef) { ImageEndLinkLambda(codeRef) }

            Divider(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 24.dp)
                    .constrainAs(availableDividerRef, availableDividerConstraints),
                color = availableDividerColor
            )

            // === cart ===

            val cartSt =
                if (showReplace) {
                    // When showReplace is true, CartModule gets the DETAIL_REPLACE destination;
                    // otherwise it gets DETAILS.
                    CatalogScreen.DETAIL_REPLACE
                } else {
                    CatalogScreen.DETAILS
                }

            val cartModifier = Modifier.fillMaxWidth()
            // The cart row is anchored to the divider below the available count and takes the full
            // width.
            val cartConstraints = remember(availableDividerRef) { ImageCenterLinkLambda(availableDividerRef) }

            // onCartChange is passed through unchanged. CartModule calls it with an item and a
            // callback that takes a CatalogDestination.
            CartModule(
                item = product,
                modifier = cartModifier.constrainAs(cartRef, cartConstraints),
                destination = cartSt,
                onCartChanged = onCartChange
            )

            // === divider below the cart ===

            val cartDividerColor = AppPalette.divider()
            // Built from cartRef, so this divider follows the cart row.
            val cartDividerConstraints = remember(cartRef) { ImageTopLinkLambda(cartRef) }

            Divider(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .constrainAs(cartDividerRef, cartDividerConstraints),
                color = cartDividerColor
            )

            // === details ===

            val detailsModifier = Modifier.fillMaxWidth()
            // The details column is anchored to the divider below the cart and fills the width.
            val detailsConstraints = remember(cartDividerRef) { ImageFillLambda(cartDividerRef) }

            // Sections are stacked in a fixed order: description, energy values, compound,
            // characteristics. Each appears only when its product field is non-null, so an empty
            // but non-null value still shows its heading.
            Column(modifier = detailsModifier.constrainAs(detailsRef, detailsConstraints)) {

                // === description ===

                val description = product.description

                // A null description hides both the heading and the body text.
                if (description != null) {
                    Text(
                        text = "Описание",
                        modifier = Modifier.padding(top = 12.dp, bottom = 18.dp),
                        color = AppPalette.primaryText(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.sectionTitle
                    )

                    Text(
                        text = description,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = AppPalette.primaryText(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.body
                    )
                }

                // === energy values ===

                val energyValues = product.energyValues

                // The null check uses the local copy, but the row below reads product.energyValues
                // again through a safe call.
                if (energyValues != null) {
                    Text(
                        text = "Энергетическая ценность",
                        modifier = Modifier.padding(top = 12.dp, bottom = 18.dp),
                        color = AppPalette.primaryText(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.sectionTitle
                    )

                    // The row is painted in the divider colour, and spacedBy(1.dp) leaves 1dp gaps
                    // between the cells. Each cell paints the card colour, so the gaps show as
                    // thin separator lines.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .background(AppPalette.divider()),
                        horizontalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        // Entries are drawn in the map's iteration order, one cell per entry.
                        product.energyValues?.let { values ->
                            // one cell per value, the value above its name
                            for (entry in values) {
                                // weight(1f) gives every cell the same width. With three entries,
                                // each cell gets a third of the row after the two 1dp gaps are
                                // subtracted.
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .background(AppPalette.cardBackground()),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // A null value shows "-", so the cell keeps its two-line
                                    // shape.
                                    Text(
                                        text = entry.value ?: "-",
                                        modifier = Modifier.padding(bottom = 2.dp),
                                        color = AppPalette.primaryText(),
                                        textAlign = TextAlign.Center,
                                        style = AppTypography.energyValue
                                    )

                                    // The entry key is shown in the secondary colour below its
                                    // value.
                                    Text(
                                        text = entry.key,
                                        color = AppPalette.secondaryText(),
                                        textAlign = TextAlign.Center,
                                        style = AppTypography.body
                                    )
                                }
                            }
                        }
                    }
                }

                // === compound ===

                val compound = product.compound

                // A null compound hides the whole section.
                if (compound != null) {
                    Text(
                        text = "Состав",
                        modifier = Modifier.padding(top = 12.dp, bottom = 18.dp),
                        color = AppPalette.primaryText(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.sectionTitle
                    )

                    // Every "+" becomes a space, so "milk+sugar" is shown as "milk sugar".
                    Text(
                        text = compound.replace("+", " "),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = AppPalette.primaryText(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.body
                    )
                }

                // === characteristics ===

                val characteristics = product.characteristics

                // A null characteristics map hides the heading and all rows.
                if (characteristics != null) {
                    Text(
                        text = "Характеристики",
                        modifier = Modifier.padding(top = 12.dp, bottom = 18.dp),
                        color = AppPalette.primaryText(),
                        textAlign = TextAlign.Start,
                        style = AppTypography.sectionTitle
                    )

                    // toSortedMap orders the rows by the keys' natural order, so keys "Weight" and
                    // "Color" show Color first. A 12dp spacer follows every row, the last one
                    // included.
                    product.characteristics?.toSortedMap()?.forEach {
                        CharacteristicLargeDescriptionRow(it.key, it.value)
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
        }

        // helpers changed during composition: the layout has to be measured again
        if (constraintScope.helpersHashCode != scopeSnapshot) {
            // onLayoutChanged fires only when the helpers changed during this pass; an unchanged
            // hash skips it.
            onLayoutChanged()
        }
    }
}
