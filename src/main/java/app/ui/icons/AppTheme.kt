/*
 * Supplies the app-wide Material 3 theme wrapper that screens place their content inside.
 */
package app.ui.icons

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val lightColorScheme = lightColorScheme()

private val darkColorScheme = darkColorScheme()

/**
 * MaterialTheme gets only content, so colors, typography and shapes come from any enclosing
 * MaterialTheme or Material defaults.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
        MaterialTheme(
            content = content,
        )

}
