package app.sessions

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The supplied lambda returns null, so readers must handle a null set.
 */
val sessions: ProvidableCompositionLocal<Set<Session>?> = compositionLocalOf { null }
