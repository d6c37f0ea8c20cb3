/*
 * Draws a 44dp box that centers a back icon and runs onBack when the icon is clicked. invoke hands
 * off to content, which either skips the whole group or emits one layout node: it opens nested
 * replaceable groups, creates or reuses the node, sets its measure policy, density, layout
 * direction and view configuration, applies the size modifier, then composes the icon. Two
 * remembered slots keep the interaction source and the click handler across passes. Each start
 * call is closed by an end call in reverse order.
 */
package app.search.ui

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.icons.AppIcons
import app.ui.icons.IconsKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.material.ripple.rememberRipple

/**
 * Кнопка «Назад» размером 44dp; по нажатию вызывает [onBack].
 */
internal class BackButtonContent(
    private val onBack: () -> Unit, private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Satisfies Function2 by passing both arguments straight to content, which does all the work.
     */
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    /**
     * Worked example of the skip test: flags 2 or 6 give (flags and 11) == 2, so the body is
     * skipped while the composer is skipping; flags 3 gives 3 and the body always runs.
     */
    fun content(composer: Composer, flags: Int) {
        // When this condition holds, composer.skipToGroupEnd() replaces the whole body, so nothing
        // below runs on that pass.
        if (flags and 11 == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            // Tracing is started only when a trace is in progress and is ended by the matching
            // guarded call at the end of the body.
            if (isTraceInProgress()) traceEventStart(
                676505488,
                flags,
                -1,
                "com.rennonor.delivery.ui.search.ui.SearchScreenContent.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:229)"
            )
            val companion = Modifier
            // The size modifier is the only constraint on the box, so the box is 44dp by 44dp.
            val modifier: Modifier = companion.size(Dp(44f))
            val alignment = Alignment.Center
            composer.startReplaceableGroup(733328855)
            // Centered alignment with propagateMinConstraints set to false places the icon in the
            // middle of the box without forcing it to the box's minimum size.
            val measurePolicy: MeasurePolicy = rememberBoxMeasurePolicy(alignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from the composition so
            // that the node follows the values in scope at this point.
            val density: Density = composer.consume(LocalDensity)
            val layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val nodeCompanion = ComposeUiNode
            val factory: Function0<ComposeUiNode> = nodeCompanion.Constructor
            val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = materializerOf(modifier)
            // The node can only be emitted through an Applier; otherwise invalidApplier is called
            // before any node work starts.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first pass a new node is built from ComposeUiNode.Constructor; on later
            // passes the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updater: Updater<ComposeUiNode> = Updater(composer)
            // Each Updater.set call writes its value to the node when the node is new or the value
            // differs from the one stored last time.
            updater.set(measurePolicy, nodeCompanion.SetMeasurePolicy)
            updater.set(density, nodeCompanion.SetDensity)
            updater.set(layoutDirection, nodeCompanion.SetLayoutDirection)
            updater.set(viewConfiguration, nodeCompanion.SetViewConfiguration)
            composer.enableReusing()
            // The size modifier is applied only after the node exists and its properties are set.
            materializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeInstance
            val icons = AppIcons
            val indication: Indication = rememberRipple(false, 0.0f, 0L, composer, 6, 6)
            composer.startReplaceableGroup(-492369756)
            // The interaction source is created only when the slot still holds Composer.Empty,
            // then read back on every later pass, so press state survives recomposition.
            var remembered = composer.rememberedValue()
            val empty = Composer.Companion
            if (remembered == empty.Empty) {
                remembered = MutableInteractionSource()
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val interactionSource = remembered as MutableInteractionSource
            composer.startReplaceableGroup(1157296644)
            // The stored BackCallback is reused unless composer.changed(onBack) returns true or no
            // handler is stored yet.
            val callbackChanged = composer.changed(onBack)
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick == empty.Empty) {
                onClick = BackCallback(onBack)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The click modifier goes to BackIcon together with the content description, not to
            // the surrounding box.
            IconsKt.BackIcon(
                icons,
                "Вернуться назад",
                companion.clickable(interactionSource, indication, onClick = onClick as () -> Unit),
                0L,
                composer,
                54,
                4
            )
            // These three endReplaceableGroup calls, with endNode(), close the groups opened before the
            // measure policy, the density read and the box scope. Removing one leaves a
            // startReplaceableGroup without its partner.
            composer.endReplaceableGroup()
            // endNode closes the node opened by startReusableNode and must come after the
            // box-scope group is closed.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
