package app.ui.details

import android.content.Context
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import b1.Applier
import b1.ComposablesKt
import b1.Composer
import b1.ComposerKt
import b1.SkippableUpdater
import b1.Updater
import b3.Density
import b3.Dp
import b3.LayoutDirection
import com.rennonor.data.model.remote.product.ProductUiItem
import f2.LayoutKt
import f2.MeasurePolicy
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.IconsKt
import app.ui.icons.ThemeColors
import g6.ImageRequest
import h2.ComposeUiNode
import k0.BackgroundKt
import k0.ImageKt
import l9.PagerScope
import n0.Arrangement
import n0.BoxKt
import n0.BoxScope
import n0.BoxScopeInstance
import n0.ColumnKt
import n0.ColumnScopeInstance
import n0.PaddingKt
import n0.SizeKt
import n1.Alignment
import n1.Modifier
import n2.TextStyle
import p1.ClipKt
import s0.RoundedCornerShapeKt
import u5.ImageLoader
import v0.ProgressIndicatorKt
import v0.TextKt
import w5.AsyncImagePainter
import w5.AsyncImagePainterKt

/**
 * Page content for the product image pager. Every page renders item.imageLink through the shared
 * imageLoader, so all pages show the same image whatever the page index.
 */
internal class ProductImagePagerLambda(
    private val context: Context,
    private val item: ProductUiItem,
    private val imageLoader: ImageLoader,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        drawPagerItem(pagerScope, page, composer, changed)
    }

    private fun drawPagerItem(pagerScope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        // The whole body is skipped only when the masked change bits equal 128 and the composer
        // allows skipping. composer is dereferenced with !!, so a null composer throws here or
        // below.
        if ((changed and 641) == 128 && composer!!.j()) {
            composer.L()
        } else {
            // Tracing is optional. The call here pairs with the one at the end of the method, and
            // both are guarded by the same check.
            if (ComposerKt.O()) {
                ComposerKt.Z(
                    -28638523,
                    changed,
                    -1,
                    "com.shopapp.delivery.ui.common.bottomsheets.productdetails.ProductDetailsSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailsSheet.kt:155)"
                )
            }
            val modifierCompanion = Modifier.y0
            val boxModifier = SizeKt.n(modifierCompanion, 0.0f, 1, null)
            // From here on, each B call is matched by an R in reverse order at the end of the
            // method. Keys and counts must stay in step with that closing sequence.
            composer!!.B(733328855)
            val alignmentCompanion = Alignment.a
            val boxMeasurePolicy: MeasurePolicy = BoxKt.h(alignmentCompanion.o(), false, composer, 0)
            composer.B(-1323940314)
            val density: Density = composer.v(CompositionLocalsKt.e())
            val layoutDirection: LayoutDirection = composer.v(CompositionLocalsKt.j())
            val viewConfiguration: ViewConfiguration = composer.v(CompositionLocalsKt.n())
            val nodeCompanion = ComposeUiNode.s0
            val factory: Function0<ComposeUiNode> = nodeCompanion.a()
            val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                LayoutKt.b(boxModifier)
            if (composer.k() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.H()
            if (composer.g()) {
                composer.K(factory)
            } else {
                composer.s()
            }
            composer.I()
            val updater = Updater.a(composer)
            Updater.c(updater, boxMeasurePolicy, nodeCompanion.d())
            Updater.c(updater, density, nodeCompanion.b())
            Updater.c(updater, layoutDirection, nodeCompanion.c())
            Updater.c(updater, viewConfiguration, nodeCompanion.f())
            composer.d()
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.B(2058660585)
            val boxScope: BoxScope = BoxScopeInstance.a

            // The ImageRequest is rebuilt from item.imageLink on every pass through this code.
            val painter: AsyncImagePainter = AsyncImagePainterKt.d(
                ImageRequest.Builder(context).d(item.imageLink).a(),
                imageLoader, null, null, null, 0, composer, 72, 60
            )

            // Each branch, including the empty else, has its own B key and a matching R. Keep the
            // keys distinct if branches are added.
            when (val state = painter.B()) {
                AsyncImagePainter.State.a_3.a, is AsyncImagePainter.State.b_2 -> {
                    composer.B(-1664359956)
                    IconsKt.ImagePlaceholder(
                        AppIcons.INSTANCE,
                        null,
                        boxScope.c(SizeKt.G(modifierCompanion, null, false, 3, null), alignmentCompanion.e()),
                        0L,
                        composer,
                        54,
                        4
                    )
                    composer.R()
                }
                is AsyncImagePainter.State.c_3 -> {
                    // The indicator is 32dp with a 3dp stroke and uses the same alignment as the
                    // placeholder.
                    composer.B(-1664359394)
                    val strokeWidth = Dp.j(3.0f)
                    ProgressIndicatorKt.a(
                        boxScope.c(SizeKt.w(modifierCompanion, Dp.j(32.0f)), alignmentCompanion.e()),
                        ThemeColors.indicatorColor(AppPalette.INSTANCE, composer, 6),
                        strokeWidth,
                        0L,
                        0,
                        composer,
                        384,
                        24
                    )
                    composer.R()
                }
                else -> {
                    composer.B(-1664358797)
                    composer.R()
                }
            }

            val imageModifier = PaddingKt.m(modifierCompanion, 0.0f, Dp.j(60.0f), 0.0f, 0.0f, 13, null)
            // smallSpacing feeds both the image corner radius and the badge's first padding value,
            // so changing it moves both.
            val smallSpacing = 10f
            // The image is drawn in every state, after whatever the when block produced.
            ImageKt.a(
                painter,
                null,
                SizeKt.o(
                    SizeKt.n(
                        ClipKt.a(imageModifier, RoundedCornerShapeKt.c(Dp.j(smallSpacing))),
                        0.0f, 1, null
                    ),
                    Dp.j(200.0f)
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )

            // This B runs even when no badge is shown and is matched by the first R after the if.
            // The sequence is therefore the same with or without a sale.
            composer.B(1522420958)
            // The badge appears only for a non-null, non-zero salePercent. For example, 15 gives
            // the text "-15%".
            if (item.salePercent != null) {
                val salePercent = item.salePercent
                if (salePercent == null || salePercent != 0) {
                    val badgeModifier = boxScope.c(modifierCompanion, alignmentCompanion.o())
                    // Nested copy of the outer box pattern. Its four matching calls follow the
                    // Text.
                    composer.B(-483455358)
                    val columnMeasurePolicy: MeasurePolicy =
                        ColumnKt.a(Arrangement.a.h(), alignmentCompanion.k(), composer, 0)
                    composer.B(-1323940314)
                    val columnDensity: Density = composer.v(CompositionLocalsKt.e())
                    val columnLayoutDirection: LayoutDirection = composer.v(CompositionLocalsKt.j())
                    val columnViewConfiguration: ViewConfiguration = composer.v(CompositionLocalsKt.n())
                    val columnFactory: Function0<ComposeUiNode> = nodeCompanion.a()
                    val columnMaterializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                        LayoutKt.b(badgeModifier)
                    if (composer.k() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.H()
                    if (composer.g()) {
                        composer.K(columnFactory)
                    } else {
                        composer.s()
                    }
                    composer.I()
                    val columnUpdater = Updater.a(composer)
                    Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.d())
                    Updater.c(columnUpdater, columnDensity, nodeCompanion.b())
                    Updater.c(columnUpdater, columnLayoutDirection, nodeCompanion.c())
                    Updater.c(columnUpdater, columnViewConfiguration, nodeCompanion.f())
                    composer.d()
                    columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.B(2058660585)
                    val columnScope = ColumnScopeInstance.a
                    val palette = AppPalette.INSTANCE
                    val badgeTextColor = ThemeColors.badgeTextColor(palette, composer, 6)
                    val badgeTextStyle: TextStyle = AppTypography.INSTANCE.badgeTextStyle()
                    TextKt.b(
                        "-" + item.salePercent.toString() + "%",
                        PaddingKt.j(
                            BackgroundKt.c(
                                PaddingKt.m(modifierCompanion, 0.0f, Dp.j(12.0f), 0.0f, 0.0f, 13, null),
                                ThemeColors.badgeColor(palette, composer, 6),
                                RoundedCornerShapeKt.c(Dp.j(16.0f))
                            ),
                            Dp.j(smallSpacing),
                            Dp.j(6.0f)
                        ),
                        badgeTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        badgeTextStyle,
                        composer,
                        0,
                        1572864,
                        65528
                    )

                    // Matches, in reverse, the column's B(2058660585), node setup, B(-1323940314)
                    // and B(-483455358).
                    composer.R()
                    composer.u()
                    composer.R()
                    composer.R()
                }
            }
            // Matches, in reverse, B(1522420958), B(2058660585), the box node setup,
            // B(-1323940314) and B(733328855).
            composer.R()
            composer.R()
            composer.u()
            composer.R()
            composer.R()

            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

}
