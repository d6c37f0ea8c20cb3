package app.search.ui

import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.k4_2
import b1.i_2
import b1.k_2
import b1.m2_2
import b1.m_2
import b1.q1_2
import b3.r_2
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.IconsKt
import app.ui.icons.ThemeColors
import f2.h0_2
import f2.w_2
import k0.c0_2
import m0.l_2
import n0.e0_2
import n0.j_2
import n0.r0_2
import n1.h_2
import s0.g_2
import z0.n_2

/**
 * Иконка на круглом фоне; нажатие срабатывает, только если [SearchScreenState.searchResult] не null.
 */
internal class ClearButtonContent(
    val state: SearchScreenState,
    val onClear: () -> Unit,
    val changed: Int
) : Function2<k_2, Int, Unit> {
    override fun invoke(p1: k_2, p2: Int) {
        content(p1, p2)
    }


    fun content(composer: k_2, flags: Int) {
        // When this condition holds, composer.L() replaces the whole body, so nothing below runs
        // on that pass.
        if (flags and 11 == 2 && composer.j()) composer.L()
        else {
            if (m_2.O()) m_2.Z(
                -2121015697,
                flags,
                -1,
                "com.rennonor.delivery.ui.search.ui.SearchScreenContent.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:246)"
            )
            val companion = h_2.y0
            // The 8 and 16 dp values are chained before the 44 dp size, and the background in the
            // next line comes after both.
            val modifier: h_2 =
                r0_2.w(e0_2.m(companion, b3.h_2.j(8), 0.0f, b3.h_2.j(16), 0.0f, 10, null), b3.h_2.j(44))
            val colors = ThemeColors
            val background: h_2 = k0.g_2.c(modifier, AppPalette.getBaseWhiteBG(colors, composer, 6), g_2.f())
            val alignment = n1.b_2.a.e()
            composer.B(733328855)
            val measurePolicy: h0_2 = n0.h_2.h(alignment, false, composer, 6)
            composer.B(-1323940314)
            val density: b3.e_2 = composer.v(c1_2.e())
            val layoutDirection: r_2 = composer.v(c1_2.j())
            val viewConfiguration: k4_2 = composer.v(c1_2.n())
            val nodeCompanion = h2.g_2.s0
            val factory: Function0<h2.g_2> = nodeCompanion.a()
            val materializer: Function3<q1_2<h2.g_2>, k_2, Int, Unit> = w_2.b(background)
            if (composer.k() !is b1.f_2<*>) {
                i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.K(factory)
            } else {
                composer.s()
            }
            composer.I()
            val updater: k_2 = m2_2.a(composer)
            m2_2.c(updater, measurePolicy, nodeCompanion.d())
            m2_2.c(updater, density, nodeCompanion.b())
            m2_2.c(updater, layoutDirection, nodeCompanion.c())
            m2_2.c(updater, viewConfiguration, nodeCompanion.f())
            composer.d()
            materializer.invoke(q1_2.a(q1_2.b(composer)), composer, 0)
            composer.B(2058660585)
            val boxScope = j_2.a
            val icons = AppIcons
            val indication: c0_2 = n_2.e(false, 0.0f, 0L, composer, 6, 6)
            composer.B(-492369756)
            // The interaction source is created only while the slot is empty, and later passes
            // reuse the stored instance.
            var remembered = composer.C()
            val empty = k_2.a
            if (remembered == empty.a()) {
                remembered = m0.k_2.a()
                composer.t(remembered)
            }
            composer.R()
            val interactionSource = remembered as l_2
            composer.B(511388516)
            // Both state and onClear are checked, so a change in either one rebuilds
            // ClearEnabledAction. Otherwise the stored action is reused.
            val inputsChanged = composer.S(state) or composer.S(onClear)
            var onClick = composer.C()
            if (inputsChanged || onClick == empty.a()) {
                // The action reads searchResult when tapped, so an unchanged state object still
                // switches taps on and off as its result changes.
                onClick = ClearEnabledAction(state, onClear)
                composer.t(onClick)
            }
            composer.R()
            val clickable: h_2 =
                k0.n_2.c(companion, interactionSource, indication, false, null, null, onClick as () -> Unit, 28, null)
            val tint: Long
            // The tint is gray when searchResult is null and red otherwise. ClearEnabledAction
            // uses the same null check to gate the tap.
            if (state.searchResult == null) {
                composer.B(-741300628)
                tint = AppPalette.getBaseGray2(colors, composer, 6)
                composer.R()
            } else {
                composer.B(-741300540)
                tint = AppPalette.getBaseRed(colors, composer, 6)
                composer.R()
            }
            IconsKt.ClearIcon(icons, null, clickable, tint, composer, 54, 0)
            // These three R calls, with u(), close the groups opened before the measure policy,
            // the density read and the box scope.
            composer.R()
            composer.u()
            composer.R()
            composer.R()
            if (m_2.O()) m_2.Y()
        }
    }
}
