/*
 * Renders a Material slider over an integer range, with optional min and max labels above it. The
 * caller holds the value: each drag step reports a new SliderValue through onValueChange, and the
 * thumb moves only when the caller passes that value back in.
 */
package app.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppTypography
import app.ui.icons.black
import app.ui.icons.AppPalette

@Composable
fun Slider(
    minValue: Int,
    maxValue: Int,
    value: SliderValue,
    onValueChange: (SliderValue) -> Unit,
    modifier: Modifier = Modifier,
    texts: SliderTexts? = null,
    enabled: Boolean = true
) {
    Column(modifier.fillMaxWidth()) {
        // The label row is drawn only when texts is non-null; SpaceBetween pins the min label left
        // and the max label right.
        texts?.let {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = texts.minValue, color = AppPalette.black(), style = AppTypography.text14ExtraBold)
                Text(
                    text = texts.maxValue,
                    color = AppPalette.black(),
                    style = AppTypography.text14ExtraBold,
                )
            }
        }
        // The raw float is wrapped in SliderValue, which rounds it, so a position of 4.6 reports a
        // business value of 5.
        Slider(
            value = value.realValue,
            onValueChange = { onValueChange(SliderValue(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            valueRange = minValue.toFloat()..maxValue.toFloat(),
            colors = AppSliderDefaults.colors(),
        )
    }
}
