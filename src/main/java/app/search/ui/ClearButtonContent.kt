/*
 * Draws a 44dp circular button with 8dp start and 16dp end padding and a clear icon, tinted gray
 * while state.searchResult is null and red otherwise. invoke hands off to content, which either
 * skips the group or emits one layout node: it sets the node's measure policy and ambient values,
 * applies the padding, size and background modifiers, then composes the icon. The interaction
 * source and the click handler are kept in remembered slots. The handler is a ClearEnabledAction,
 * rebuilt when state or onClear changes, and it checks searchResult again at click time.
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
import app.ui.icons.AppPalette
import app.ui.icons.IconsKt
import app.ui.icons.ThemeColors
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material.ripple.rememberRipple

/**
 * Иконка на круглом фоне; нажатие срабатывает, только если [SearchScreenState.searchResult] не null.
 */
internal class ClearButtonContent(
    val state: SearchScreenState,
    val onClear: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Satisfies Function2 by passing both arguments straight to content.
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
                -2121015697,
                flags,
                -1,
                "com.rennonor.delivery.ui.search.ui.SearchScreenContent.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:246)"
            )
            val companion = Modifier
            // Padding comes before size, so the button takes 8 + 44 + 16 = 68dp of width and 44dp
            // of height.
            val modifier: Modifier =
                companion.padding(start = Dp(8f), end = Dp(16f)).size(Dp(44f))
            val colors = ThemeColors
            // Background is chained after size, so the white circle covers only the 44dp square
            // and leaves the padding bare.
            val background: Modifier = modifier.background(AppPalette.getBaseWhiteBG(colors, composer, 6), CircleShape)
            val alignment = Alignment.Center
            composer.startReplaceableGroup(733328855)
            // Centered alignment with propagateMinConstraints set to false places the icon in the
            // middle of the circle without stretching it.
            val measurePolicy: MeasurePolicy = rememberBoxMeasurePolicy(alignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val density: Density = composer.consume(LocalDensity)
            val layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val nodeCompanion = ComposeUiNode
            val factory: Function0<ComposeUiNode> = nodeCompanion.Constructor
            val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> = materializerOf(background)
            // The node can only be emitted through an Applier; otherwise invalidApplier is called
            // before any node work starts.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first pass a new node is built from ComposeUiNode.Constructor; on later
            // passes the existing node at this position is reused.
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
            // The padding, size and background modifiers are applied only after the node exists
            // and its properties are set.
            materializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeInstance
            val icons = AppIcons
            val indication: Indication = rememberRipple(false, 0.0f, 0L, composer, 6, 6)
            composer.startReplaceableGroup(-492369756)
            // The interaction source is created only when the slot still holds Composer.Empty, so
            // the same instance is reused on later passes.
            var remembered = composer.rememberedValue()
            val empty = Composer.Companion
            if (remembered == empty.Empty) {
                remembered = MutableInteractionSource()
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val interactionSource = remembered as MutableInteractionSource
            composer.startReplaceableGroup(511388516)
            // The non-short-circuit or makes both changed calls run on every pass, so each input
            // is recorded even when the first one already reports a change.
            val inputsChanged = composer.changed(state) or composer.changed(onClear)
            var onClick = composer.rememberedValue()
            // The handler is replaced when state or onClear changed or nothing is stored yet;
            // otherwise the stored ClearEnabledAction is reused.
            if (inputsChanged || onClick == empty.Empty) {
                onClick = ClearEnabledAction(state, onClear)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            val clickable: Modifier =
                companion.clickable(interactionSource, indication, onClick = onClick as () -> Unit)
            val tint: Long
            // Each tint branch has its own replaceable group, so switching searchResult between
            // null and non-null swaps which group is composed.
            if (state.searchResult == null) {
                composer.startReplaceableGroup(-741300628)
                tint = AppPalette.getBaseGray2(colors, composer, 6)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-741300540)
                tint = AppPalette.getBaseRed(colors, composer, 6)
                composer.endReplaceableGroup()
            }
            // The icon has no content description and receives both the click modifier and the
            // tint chosen above.
            IconsKt.ClearIcon(icons, null, clickable, tint, composer, 54, 0)
            // These three endReplaceableGroup calls, with endNode(), close the groups opened before the
            // measure policy, the density read and the box scope.
            composer.endReplaceableGroup()
            // endNode closes the node opened by startReusableNode, after the box-scope group and
            // before the two outer groups.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
