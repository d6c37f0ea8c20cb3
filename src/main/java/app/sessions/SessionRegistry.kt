/*
 * Composition local carrying an optional set of composition data, null unless provided.
 */
package app.sessions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.tooling.CompositionData

val sessions: ProvidableCompositionLocal<Set<CompositionData>?> = compositionLocalOf { null }
