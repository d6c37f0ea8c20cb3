/*
 * Composes the children of a constraint layout: a lazy list, a white circular button holding a
 * close icon, and a small gray rounded bar, each placed through the shared ConstraintLayoutScope.
 * On each pass it resets the scope, creates fresh references and applies the constraint objects.
 * It then compares the scope's helpers hash with the value read before the reset to decide whether
 * to call onChanged. Clicking the button runs ScrollToTopAction, which launches a hide of the
 * ModalBottomSheetState in the given coroutine scope. The list body comes from
 * ProductDetailsLazyColumn, which receives the product values as they are.
 */
package app.ui.details

import android.content.Context
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.closeGrayIcon
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import com.google.accompanist.pager.PagerState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import coil.ImageLoader
import androidx.compose.material.ModalBottomSheetState

/**
 * The list, the close button and the gray bar are all placed through scope, so their references
 * must come from the same createRefs() result.
 */
class ProductDetailsSheetContent(
    private val scope: ConstraintLayoutScope,
    private val seed: Int,
    private val onChanged: () -> Unit,
    private val item: ProductUiItem,
    private val item1: ProductUiItem,
    private val flag: Boolean,
    private val onAction: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val index: Int,
    private val rows: PagerState,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ModalBottomSheetState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole body is
        // skipped and the previous output is kept.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The hash is read before reset() so that it reflects the previous pass; read after the
        // constraints below, it would always equal the final value.
        val idsHash = scope.helpersHashCode
        scope.reset()
        // Of the returned references, component1 goes to the gray bar, component2 to the button
        // and component3 to the list.
        val constrainedIds = scope.createRefs()
        val container = constrainedIds.component1()
        val btnScrollToTop = constrainedIds.component2()
        val listRef = constrainedIds.component3()
        constrainedIds.component4()
        constrainedIds.component5()

        // The list reference is placed by CenterConstraintLambda.INSTANCE, and the resulting
        // modifier is the first argument of LazyColumn.
        val headerModifier = with(scope) { Modifier.constrainAs(listRef, CenterConstraintLambda.INSTANCE) }

        LazyColumn(headerModifier,null, null,false,null,null, null,false,ProductDetailsLazyColumn(item, item1, flag, onAction, index, rows, context, imageLoader),
            composer,0,254)

        // Each modifier wraps the previous one: constraint, clip shape, white colour, then click.
        // Reordering changes what the click and colour cover.
        val modifierA = with(scope) {
            // TitleConstraints puts the button 12 dp below the parent top and 12 dp in from the
            // parent end, and the circle clip then shapes the white background drawn next.
            Modifier.constrainAs(
                btnScrollToTop,
                TitleConstraints
            ).clip(CircleShape)
        }

        val modifierD = modifierA.background(
            AppPalette
                .getWhite(composer, 6)
        )

        val role = Role.Button
        // The bounded ripple is passed to clickable as the press indication.
        val indication = rememberRipple(true, 0.0f, 0L, composer, 6, 6)
        // Remembered interaction source of the click
        composer.startReplaceableGroup(-492369756)
        var interactionSource = composer.rememberedValue()
        // Keeping one interaction source across recompositions lets the ripple follow a press that
        // lasts over several passes.
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()

        val modifierD2 = modifierD.clickable(
            interactionSource as MutableInteractionSource,
            indication, role = role,
            onClick = ScrollToTopAction(coroutineScope, scrollState)
        )

        // Box layout node for the button
        composer.startReplaceableGroup(733328855)
        val alignment = Alignment
        // The content is aligned to top start and minimum constraints are not propagated; the icon
        // below overrides its own alignment to center.
        val measurePolicy = rememberBoxMeasurePolicy(alignment.TopStart, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // These three composition locals are written onto the layout node below, so the node
        // measures and lays out with the current density, direction and touch settings.
        val density: Density = composer.consume(LocalDensity)
        val layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
        val nodeFactory = ComposeUiNode
        val compose = nodeFactory.Constructor
        val objD = materializerOf(modifierD2)

        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }

        composer.startReusableNode()
        // A new node is created only while inserting new content; on recomposition the existing
        // node at this position is reused.
        if (composer.inserting) {
            composer.createNode(compose)
        } else {
            composer.useNode()
        }

        // Reusing is switched off while the measure policy and locals are set on the node, then
        // switched on again before the modifier chain is materialized.
        composer.disableReusing()
        val nodeApplier = Updater<ComposeUiNode>(composer)
        nodeApplier.set(
            measurePolicy,
            nodeFactory.SetMeasurePolicy
        )

        nodeApplier.set(
            density,
            nodeFactory.SetDensity
        )

        nodeApplier.set(
            layoutDirection,
            nodeFactory.SetLayoutDirection
        )

        nodeApplier.set(
            viewConfiguration,
            nodeFactory.SetViewConfiguration
        )

        composer.enableReusing()
        // The materialized chain of constraint, clip, background and click is applied to the node
        // through a skippable updater.
        objD.invoke(
            SkippableUpdater(composer),
            composer,
            0
        )

        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance
        // The close icon is centered inside the box through BoxScopeInstance.align.
        AppIcons.closeGrayIcon(
            null,
            with(boxScope) { Modifier.align(alignment.Center) },
            0L, composer, 54, 4
        )

        // These ends close, in reverse order of their starts, the content group, the node, and the
        // two groups opened for the Box setup; any other order would leave the composer's groups
        // unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The bar is 56 by 4 dp with 20 dp corners; because 20 dp is more than half of the 4 dp
        // height, the corners are scaled down to fit, which gives round ends.
        val drawableA = Modifier.size(
            Dp(56f),
            Dp(4f)
        ).clip(
            RoundedCornerShape(
                Dp(20f)
            )
        )

        Box(
            with(scope) {
                // PriceConstraints puts the bar 8 dp below the parent top and links it between
                // parent start and end, which centers it horizontally.
                drawableA.background(
                    AppPalette
                        .getBaseGray(composer, 6)
                ).constrainAs(container, PriceConstraints)
            },
            composer,
            0
        )

        // onChanged runs only when scope.helpersHashCode differs from the value read at the start, so
        // an unchanged pass triggers nothing.
        if (scope.helpersHashCode != idsHash) {
            onChanged()
        }
    }


}
