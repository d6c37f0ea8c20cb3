/*
 * Lays out a sum in a row, styled by the CatalogScreen value. For CATALOG the whole string is one
 * bold 16sp text. For any other value the string is split at "." and the fractional part is drawn
 * smaller and top-aligned, like a superscript beside the integer part. Both branches then add the
 * optional suffix in the same bold style.
 */
package ui.sum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import app.ui.icons.AppTypography
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen

@Composable
fun SumFormatted(
    modifier: Modifier = Modifier,
    sum: String,
    color: Color,
    suffix: String? = null,
    cartModuleState: CatalogScreen
) {
    // Both styles are text16Bold with the size set to 16sp, so the integer part and the suffix
    // look the same.
    val sumStyle = AppTypography.text16Bold.copy(fontSize = 16.sp)
    val rubStyle = AppTypography.text16Bold.copy(fontSize = 16.sp)
    // Smaller style, used only for the fractional part in the non-catalog branch.
    val kopStyle = AppTypography.text10ExtraBold
    // Top alignment keeps the shorter fractional text level with the top of the larger integer
    // digits.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        when (cartModuleState) {
            // Nothing is split here, so "1250.50" is shown as one text with the dot included.
            CatalogScreen.CATALOG -> {
                Text(
                    modifier = Modifier,
                    text = buildAnnotatedString {
                        append(sum)
                    },
                    color = color,
                    style = sumStyle
                )

                if (suffix != null) {
                    Text(
                        text = " $suffix",
                        color = color,
                        style = rubStyle
                    )
                }
            }

            else -> {

                // Integer part and the fractional part are shown with different styles
                val formattedSum = sum.split(".")
                // A sum without a "." shows an empty fractional part. For example, "1250.50"
                // gives "1250" and "50". With "1.2.3", everything after the second dot is dropped.
                Text(
                    modifier = Modifier,
                    text = formattedSum[0],
                    color = color,
                    style = sumStyle
                )

                // The dot itself is never displayed; the two parts sit side by side and differ
                // only in size.
                Text(
                    modifier = Modifier.align(Alignment.Top),
                    text = formattedSum.getOrElse(1) { "" },
                    color = color,
                    style = kopStyle
                )

                // The suffix is handled the same way as in the catalog branch: one leading space,
                // and nothing when it is null.
                if (suffix != null) {
                    Text(
                        text = " $suffix",
                        color = color,
                        style = rubStyle
                    )
                }
            }
        }
    }
}
