package app.ui.details

import android.content.Context
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.PagerState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import coil.ImageLoader

/**
 * Lays out one list entry as a constraint layout over the shared measurer and scope.
 */
class ProductDetailsItemContent(
    private val item: ProductUiItem,
    private val item1: ProductUiItem,
    private val flag: Boolean,
    private val onAction: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val index: Int,
    private val rows: PagerState,
    private val context: Context,
    private val imageLoader: ImageLoader
): (LazyItemScope, Composer, Int) -> Unit{
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and composer.skipping allows it,
        // composer.skipToGroupEnd() skips the body and the previous output is kept.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start runs only when isTraceInProgress() is true, and must pair with the
        // traceEventEnd() call at the end.
        if (isTraceInProgress()) {
            traceEventStart(-1156428379, changed, -1, "com.rennonor.delivery.ui.common.bottomsheets.productdetails.ProductDetailsSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailsSheet.kt:134)")
        }
        // The insets are 16, 37, 16 and 120 dp; the large last value keeps spacing below the
        // content.
        val modifier = Modifier.padding(
            Dp(16f),
            Dp(37f),
            Dp(16f),
            Dp(120f)
        )
        // This group stays open across the whole body and is closed by the final
        // composer.endReplaceableGroup(). Each startReplaceableGroup() inside must be matched by an
        // endReplaceableGroup().
        composer.startReplaceableGroup(-270267587)
        // Remembered measurer, constraint scope and recompose trigger of the constraint layout
        composer.startReplaceableGroup(-3687241)
        var rememberedMeasurer = composer.rememberedValue()
        val composerCompanion = Composer.Companion
        // An empty slot appears only on the first composition. The new object is stored with
        // updateRememberedValue(), so later passes reuse the same instance.
        if (rememberedMeasurer == composerCompanion.Empty) {
            rememberedMeasurer = Measurer()
            composer.updateRememberedValue(rememberedMeasurer)
        }
        composer.endReplaceableGroup()
        val measurer = rememberedMeasurer as Measurer
        composer.startReplaceableGroup(-3687241)
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope == composerCompanion.Empty) {
            rememberedScope = ConstraintLayoutScope()
            composer.updateRememberedValue(rememberedScope)
        }
        composer.endReplaceableGroup()
        val constraintScope = rememberedScope as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var rememberedState = composer.rememberedValue()
        if (rememberedState == composerCompanion.Empty) {
            // Starts as false and is kept across recompositions like the measurer and scope.
            rememberedState = mutableStateOf(false)
            composer.updateRememberedValue(rememberedState)
        }
        composer.endReplaceableGroup()
        // Returns the measure policy and the callback the content calls when its constraint
        // helpers change. Both depend on the same measurer, scope and state instances.
        @Suppress("UNCHECKED_CAST")
        val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            constraintScope,
            rememberedState as MutableState<Boolean>,
            measurer,
            composer,
            4544
        )
        // The same measurer goes to the semantics block, and the same constraintScope goes to the
        // content, so both see the references the policy measures.
        MultiMeasureLayout(
            modifier.semantics(properties = ItemSemanticsBlock(measurer)),
            composableLambda(
                composer, -819894182, true, ItemConstraintContent(
                    constraintScope,
                    0,
                    onHelpersChanged,
                    this.item,
                    this.item1,
                    this.flag,
                    this.onAction,
                    this.index,
                    this.rows,
                    this.context,
                    this.imageLoader
                )
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
