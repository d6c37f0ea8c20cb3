/*
 * Renders a two-thumb range slider with optional labels, keeping its own copy of the selected
 * range while the user drags. Each drag step updates that copy and rewrites the labels to the
 * current bounds with a currency sign. The caller hears only once the drag ends, through
 * onValueChange. Passing a new range or new texts from outside resets the local state.
 */
package app.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppTypography
import app.ui.icons.black
import app.ui.icons.AppPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SumRangeSlider(
    modifier: Modifier = Modifier,
    range: IntRange = IntRange(0, 100),
    valueRange: IntRange = IntRange(0, 100),
    onValueChange: (range: IntRange) -> Unit,
    texts: SliderTexts? = null,
    enabled: Boolean = true
) {
    // Keyed on the parameter, so a new range from the caller discards the dragged value; from here
    // on, the local name shadows the parameter.
    var range by remember(range) { mutableStateOf(range) }
    var texts by remember(texts) { mutableStateOf(texts) }
    Column(modifier.fillMaxWidth()) {
        texts?.let {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = it.minValue, color = AppPalette.black(), style = AppTypography.text14ExtraBold)
                Text(
                    text = it.maxValue,
                    color = AppPalette.black(),
                    style = AppTypography.text14ExtraBold,
                )
            }
        }
        // toInt truncates the float bounds, so a thumb at 12.9 becomes 12, and the labels then
        // read 12 ₽.
        RangeSlider(
            value = range.first.toFloat()..range.last.toFloat(),
            onValueChange = {
                range = IntRange(it.start.toInt(), it.endInclusive.toInt())
                texts = SliderTexts(minValue = range.first.toString() + " ₽", maxValue = range.last.toString() + " ₽")
            },
            enabled = enabled,
            valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
            onValueChangeFinished = { onValueChange(IntRange(range.first, range.last)) },
            colors = AppSliderDefaults.colors(),
        )
    }
}
