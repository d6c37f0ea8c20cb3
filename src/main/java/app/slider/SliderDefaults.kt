/*
 * Builds Material slider colors themed with the app palette by forwarding each argument to the
 * Material SliderDefaults.colors. The defaults give a white thumb, a red active track and a gray
 * inactive track. Tick colors are transparent in the three tick states passed here, so ticks are
 * hidden unless a caller overrides them. disabledActiveTickColor is not forwarded, so it keeps the
 * Material default. Any parameter can be overridden per call.
 */
package app.slider

import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults as MaterialSliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.icons.AppPalette
import app.ui.icons.baseGray
import app.ui.icons.baseRed
import app.ui.icons.white

internal object AppSliderDefaults {
    @Composable
    fun colors(
        thumbColor: Color = AppPalette.white(),
        disabledThumbColor: Color = AppPalette.baseRed(),
        activeTrackColor: Color = AppPalette.baseRed(),
        inactiveTrackColor: Color = AppPalette.baseGray(),
        disabledActiveTrackColor: Color = AppPalette.baseRed(),
        disabledInactiveTrackColor: Color = AppPalette.white(),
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
