package app.ui.details

import android.content.Context
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import b1.k_2
import b1.m_2
import b1.v0_2
import b1.z1_2
import d3.l_2
import d3.x_2
import f2.w_2
import l2.n_2
import l9.f_2
import n0.e0_2
import o0.g_2
import u5.e_2

/**
 * Lays out one list entry as a constraint layout over the shared measurer and scope.
 */
class ProductDetailsItemContent(
    private val item: ProductUiItem,
    private val item1: ProductUiItem,
    private val flag: Boolean,
    private val onAction: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val index: Int,
    private val rows: f_2,
    private val context: Context,
    private val imageLoader: e_2
): (g_2, k_2, Int) -> Unit{
    override fun invoke(itemScope: g_2, composer: k_2, changed: Int) {
        // When the masked change bits equal 16 and composer.j() allows it, composer.L() skips the
        // body and the previous output is kept.
        if (changed and 81 == 16 && composer.j()) {
            composer.L()
            return
        }
        // The trace start runs only when m_2.O() is true, and must pair with the m_2.Y() call at
        // the end.
        if (m_2.O()) {
            m_2.Z(-1156428379, changed, -1, "com.rennonor.delivery.ui.common.bottomsheets.productdetails.ProductDetailsSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailsSheet.kt:134)")
        }
        // The insets are 16, 37, 16 and 120 dp; the large last value keeps spacing below the
        // content.
        val modifier = e0_2.l(
            n1.h_2.y0,
            b3.h_2.j(16f),
            b3.h_2.j(37f),
            b3.h_2.j(16f),
            b3.h_2.j(120f)
        )
        // This group stays open across the whole body and is closed by the final composer.R().
        // Each B() inside must be matched by an R().
        composer.B(-270267587)
        // Remembered measurer, constraint scope and recompose trigger of the constraint layout
        composer.B(-3687241)
        var rememberedMeasurer = composer.C()
        val composerCompanion = k_2.a
        // An empty slot appears only on the first composition. The new object is stored with t(),
        // so later passes reuse the same instance.
        if (rememberedMeasurer == composerCompanion.a()) {
            rememberedMeasurer = x_2()
            composer.t(rememberedMeasurer)
        }
        composer.R()
        val measurer = rememberedMeasurer as x_2
        composer.B(-3687241)
        var rememberedScope = composer.C()
        if (rememberedScope == composerCompanion.a()) {
            rememberedScope = l_2()
            composer.t(rememberedScope)
        }
        composer.R()
        val constraintScope = rememberedScope as l_2
        composer.B(-3687241)
        var rememberedState = composer.C()
        if (rememberedState == composerCompanion.a()) {
            // Starts as false and is kept across recompositions like the measurer and scope.
            rememberedState = z1_2.g(false, null, 2, null)
            composer.t(rememberedState)
        }
        composer.R()
        // Returns the measure policy and the callback the content calls when its constraint
        // helpers change. Both depend on the same measurer, scope and state instances.
        @Suppress("UNCHECKED_CAST")
        val (measurePolicy, onHelpersChanged) = d3.j_2.f(
            257,
            constraintScope,
            rememberedState as v0_2<Boolean>,
            measurer,
            composer,
            4544
        )
        // The same measurer goes to the semantics block, and the same constraintScope goes to the
        // content, so both see the references the policy measures.
        w_2.a(
            n_2.c(modifier, false, ItemSemanticsBlock(measurer), 1, null),
            i1.c_2.b(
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
        composer.R()
        if (m_2.O()) {
            m_2.Y()
        }
    }

}
