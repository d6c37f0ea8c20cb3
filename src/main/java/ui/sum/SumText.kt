/*
 * Renders a price, alone or paired with a second amount, picking one of three layouts. With
 * crossed set, the price is split at the dot and drawn as large whole digits with a small
 * fractional part; if oldSum differs, oldSum comes first in red, then sum in gray with a diagonal
 * line drawn across it. Without crossed, rendering goes through SumFormatted and
 * SumCrossedFormatted, stacked in a Column when horizontal is true or placed side by side in a Row
 * otherwise.
 */
package ui.sum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.icons.AppTypography
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import androidx.compose.foundation.layout.wrapContentSize
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseGray3
import app.ui.icons.baseRed

/**
 * The crossed branch reads only modifier, sum and oldSum. Currency, screen, horizontal and
 * alignment take effect only in the later branches.
 */
@Composable
fun SumText(
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal? = null,
    sum: String,
    oldSum: String? = null,
    currency: String? = null,
    horizontal: Boolean = false,
    crossed: Boolean = false,
    screen: CatalogScreen = CatalogScreen.CART,
) {
    if (crossed) {
        // An oldSum equal to sum is treated like a missing one, so a single black price is shown.
        if (oldSum == null || oldSum == sum) {
            // "12.50" splits into "12" and "50". The part after the dot is drawn smaller only when
            // it holds a digit other than '0', so "12.00" shows just "12" and "12.05" shows "12"
            // and "05". A sum ending in "." gives an empty part, which is not drawn.
            val prefixSplit = sum.split(".")
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    prefixSplit[0],
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text36ExtraBold,
                )

                if (prefixSplit.size > 1 && prefixSplit[1].any { it != '0' }) {
                    Text(
                        prefixSplit[1],
                        color = AppPalette.baseBlack(),
                        style = AppTypography.text16ExtraBold,
                    )
                }
            }
        } else {
            // Both strings follow the same split and zero-fraction rule. For example, oldSum
            // "15.00" and sum "12.50" give a red "15", then a gray "12" with a small "50" under
            // the diagonal line.
            val prefixSplit = sum.split(".")
            val oldPrefixSplit = oldSum.split(".")
            // Bottom alignment lines up the larger red group and the smaller gray group along
            // their lower edges, while each inner Row keeps its fraction at the top.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        oldPrefixSplit[0],
                        color = AppPalette.baseRed(),
                        style = AppTypography.text36ExtraBold,
                    )

                    if (oldPrefixSplit.size > 1 && oldPrefixSplit[1].any { it != '0' }) {
                        Text(
                            oldPrefixSplit[1],
                            color = AppPalette.baseRed(),
                            style = AppTypography.text16ExtraBold,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(24.dp))

                // The wrapContentSize Box takes its size from the gray Row. matchParentSize lets
                // the Canvas fill that size without affecting measurement, so the line spans
                // exactly the gray digits.
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            prefixSplit[0],
                            color = AppPalette.baseGray3(),
                            style = AppTypography.text28ExtraBold,
                        )

                        if (prefixSplit.size > 1 && prefixSplit[1].any { it != '0' }) {
                            Text(
                                prefixSplit[1],
                                color = AppPalette.baseGray3(),
                                style = AppTypography.text13Bold,
                            )
                        }
                    }

                    // Diagonal strike-through line over the sum
                    Canvas(modifier = Modifier.matchParentSize()) {
                        val width = size.width
                        val height = size.height

                        // The line runs from the top-right corner to the bottom-left corner. For a
                        // 60×30 box it goes from (60, 0) to (0, 30), with a stroke width of 3
                        // pixels.
                        drawLine(
                            color = Color.LightGray,
                            start = Offset(width, 0f),
                            end = Offset(0f, height),
                            strokeWidth = 3f,
                        )
                    }
                }
            }
        }
        // Without this return, execution would fall through to the layouts below and the price
        // would be emitted a second time.
        return
    }

    // This uses the same equality rule as the crossed branch. The single price gets the currency
    // suffix, and screen is passed on as cartModuleState.
    if (oldSum == null || oldSum == sum) {
        SumFormatted(
            modifier = modifier,
            sum = sum,
            color = AppPalette.baseBlack(),
            suffix = currency,
            cartModuleState = screen,
        )
    } else if (horizontal) {
        // alignment must be non-null on this path, because the !! operator throws a
        // NullPointerException when it is null.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment!!,
        ) {
            // In this layout the red oldSum sits above the struck gray sum.
            SumFormatted(
                sum = oldSum,
                color = AppPalette.baseRed(),
                suffix = currency,
                cartModuleState = screen,
            )

            SumCrossedFormatted(
                sum = sum,
                color = AppPalette.baseGray3(),
                suffix = currency,
            )
        }
    } else {
        // This side-by-side layout reverses the order: the struck gray sum comes first, 16dp
        // before the red oldSum.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SumCrossedFormatted(
                modifier = Modifier.align(Alignment.CenterVertically),
                sum = sum,
                color = AppPalette.baseGray3(),
                suffix = currency,
            )

            SumFormatted(
                sum = oldSum,
                color = AppPalette.baseRed(),
                suffix = currency,
                cartModuleState = screen,
            )
        }
    }
}
