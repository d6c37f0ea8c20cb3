package app.ui.details

import android.content.Context
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.k4_2
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.closeGrayIcon
import b1.i_2
import b1.k_2
import b1.m2_2
import b1.q1_2
import b3.r_2
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import d3.l_2
import f2.w_2
import kotlinx.coroutines.CoroutineScope
import l9.f_2
import n0.r0_2
import p1.d_2
import u5.e_2
import v0.g1_2

/**
 * The list, the close button and the gray bar are all placed through scope, so their references
 * must come from the same f() result.
 */
class ProductDetailsSheetContent(
    private val scope: l_2,
    private val seed: Int,
    private val onChanged: () -> Unit,
    private val item: ProductUiItem,
    private val item1: ProductUiItem,
    private val flag: Boolean,
    private val onAction: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val index: Int,
    private val rows: f_2,
    private val context: Context,
    private val imageLoader: e_2,
    private val coroutineScope: CoroutineScope,
    private val scrollState: g1_2
) : (k_2, Int) -> Unit {

    override fun invoke(composer: k_2, changed: Int) {
        if (changed and 11 == 2 && composer.j()) {
            composer.L()
            return
        }
        // Read before any child is declared, and compared again at the end of the pass.
        val idsHash = scope.b()
        scope.c()
        val constrainedIds = scope.f()
        val container = constrainedIds.a()
        val btnScrollToTop = constrainedIds.d()
        val listRef = constrainedIds.e()
        constrainedIds.f()
        constrainedIds.g()

        // The list is declared first, so the button and bar declared after it draw above it.
        val headerModifier = scope.d(n1.h_2.y0, listRef, CenterConstraintLambda)

        o0.e_2.a(headerModifier,null, null,false,null,null, null,false,ProductDetailsLazyColumn(item, item1, flag, onAction, index, rows, context, imageLoader),
            composer,0,254)

        // Each modifier wraps the previous one: constraint, d_2.a shape, white colour, then click.
        // Reordering changes what the click and colour cover.
        val modifierA = d_2.a(
            scope.d(
                n1.h_2.y0,
                btnScrollToTop,
                TitleConstraints
            ), s0.g_2.f()
        )

        val modifierD = k0.g_2.d(
            modifierA, AppPalette
                .getWhite(composer, 6), null, 2, null
        )

        val role = l2.g_2.b.a()
        val indication = z0.n_2.e(true, 0.0f, 0L, composer, 6, 6)
        // Remembered interaction source of the click
        composer.B(-492369756)
        var interactionSource = composer.C()
        if (interactionSource == k_2.a.a()) {
            interactionSource = m0.k_2.a()
            composer.t(interactionSource)
        }
        composer.R()

        // The click handler is rebuilt on each pass but always targets the same coroutineScope and
        // scrollState.
        val modifierD2 = k0.n_2.c(
            modifierD, interactionSource as m0.l_2,
            indication, false, null, l2.g_2.h(role),
            ScrollToTopAction(coroutineScope, scrollState), 12,
            null
        )

        // Box layout node for the button
        composer.B(733328855)
        val alignment = n1.b_2.a
        val measurePolicy = n0.h_2.h(alignment.o(), false, composer, 0)
        composer.B(-1323940314)
        // Density, layout direction and view configuration are read before the node opens and
        // written onto it through the factory setters.
        val density: b3.e_2 = composer.v(c1_2.e())
        val layoutDirection: r_2 = composer.v(c1_2.j())
        val viewConfiguration: k4_2 = composer.v(c1_2.n())
        val nodeFactory = h2.g_2.s0
        val compose = nodeFactory.a()
        val objD = w_2.b(modifierD2)

        if (composer.k() !is b1.f_2) {
            i_2.c()
        }

        composer.H()
        if (composer.g()) {
            composer.K(compose)
        } else {
            composer.s()
        }

        composer.I()
        val nodeApplier = m2_2.a(composer)
        m2_2.c(
            nodeApplier,
            measurePolicy,
            nodeFactory.d()
        )

        m2_2.c(
            nodeApplier,
            density,
            nodeFactory.b()
        )

        m2_2.c(
            nodeApplier,
            layoutDirection,
            nodeFactory.c()
        )

        m2_2.c(
            nodeApplier,
            viewConfiguration,
            nodeFactory.f()
        )

        composer.d()
        objD.invoke(
            q1_2.a(q1_2.b(composer)),
            composer,
            0
        )

        composer.B(2058660585)
        val boxScope = n0.j_2.a
        AppIcons.closeGrayIcon(
            null,
            boxScope.c(n1.h_2.y0, alignment.e()),
            0L, composer, 54, 4
        )

        // These close, innermost first, the groups and node opened above; changing the order
        // unbalances the composer.
        composer.R()
        composer.u()
        composer.R()
        composer.R()
        val drawableA = d_2.a(
            r0_2.x(
                n1.h_2.y0,
                b3.h_2.j(56f),
                b3.h_2.j(4f)
            ),
            s0.g_2.c(
                b3.h_2.j(20f)
            )
        )

        // The base gray colour wraps the sized, shaped modifier, and PriceConstraints places it
        // against container.
        n0.h_2.a(
            scope.d(
                k0.g_2.d(
                    drawableA, AppPalette
                        .getBaseGray(composer, 6), null, 2, null
                ), container, PriceConstraints
            ),
            composer,
            0
        )

        // onChanged runs only when scope.b() differs from the value read at the start, so an
        // unchanged pass triggers nothing.
        if (scope.b() != idsHash) {
            onChanged()
        }
    }


}
