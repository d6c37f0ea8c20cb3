package app.slider

import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults as MaterialSliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.icons.ThemeColors

/**
 * Wraps the Material slider colors with theme defaults. Tick colors default to transparent, so
 * step ticks never show, and a disabled slider keeps the red active track instead of a greyed one.
 */
internal object SliderDefaults {
    @Composable
    fun colors(
        thumbColor: Color = ThemeColors.white,
        disabledThumbColor: Color = ThemeColors.baseRed,
        activeTrackColor: Color = ThemeColors.baseRed,
        inactiveTrackColor: Color = ThemeColors.baseGray,
        disabledActiveTrackColor: Color = ThemeColors.baseRed,
        disabledInactiveTrackColor: Color = ThemeColors.white,
        activeTickColor: Color = Color.Transparent,
        inactiveTickColor: Color = Color.Transparent,
        disabledInactiveTickColor: Color = Color.Transparent,
    ): androidx.compose.material.SliderColors = MaterialSliderDefaults.colors(
        thumbColor = thumbColor,
        disabledThumbColor = disabledThumbColor,
        activeTrackColor = activeTrackColor,
        inactiveTrackColor = inactiveTrackColor,
        disabledActiveTrackColor = disabledActiveTrackColor,
        disabledInactiveTrackColor = disabledInactiveTrackColor,
        activeTickColor = activeTickColor,
        inactiveTickColor = inactiveTickColor,
        disabledInactiveTickColor = disabledInactiveTickColor,
    )
}
