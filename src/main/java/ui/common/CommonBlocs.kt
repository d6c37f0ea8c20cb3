/*
 * Two reusable rows for detail and payment screens. CharacteristicInfoText lays out a grey label
 * and a value along a shared bottom edge, with a dotted filler stretched between them.
 * PaymentButton shows a titled block under a thin divider, and its clickable flag drives both the
 * tap handler and the trailing arrow. The dotted filler gets its dots from DottedShape, which is
 * used here as a background shape.
 */
package ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources3.DrawableRes
import app.ui.icons.AppTypography
import com.rennonor.data.model.remote.product.formatPrice
import ui.sum.SumText
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseGray3
import app.ui.icons.baseRed

/**
 * When price is non-null it wins and text is ignored; oldPrice and suffix are read only in that
 * case, so passing them without a price has no effect.
 */
@Composable
fun CharacteristicInfoText(
    modifier: Modifier = Modifier,
    characteristic: String,
    text: String = "",
    price: Double? = null,
    oldPrice: Double? = null,
    suffix: String? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.align(Alignment.Bottom),
            text = characteristic,
            color = AppPalette.baseGray3(),
            style = AppTypography.text14Regular20
        )
        // weight(1f) lets the filler take all the width the two texts leave. Its 1.5dp height
        // becomes the dot diameter in DottedShape, and the 2dp bottom padding lifts the dots above
        // the row's bottom edge.
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .weight(1f)
                .height(1.5.dp)
                .background(
                    AppPalette.baseGray(),
                    DottedShape(5.dp)
                )
        )
        if (price != null) {
            // A null oldPrice passes a null oldSum, and suffix is passed through as the currency.
            SumText(
                Modifier.align(Alignment.Bottom), sum = price.formatPrice(),
                oldSum = oldPrice?.formatPrice(),
                currency = suffix
            )
        } else {
            // Fallback branch: with an empty default text, only the label and the dots show.
            Text(
                modifier = Modifier.align(Alignment.Bottom),
                text = text,
                color = AppPalette.baseBlack(),
                style = AppTypography.text16SemiBold
            )
        }
    }
}

/**
 * When visible is false nothing is emitted at all; no space is reserved.
 */
@Composable
fun PaymentButton(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: @Composable () -> Unit,
    onClick: () -> Unit,
    clickable: Boolean,
    visible: Boolean = true
) {
    if (visible) {
        // The click modifier sits on the caller's modifier ahead of fillMaxWidth and padding, so
        // the tap area covers the full padded width.
        val buttonModifier = if (clickable) modifier.clickable { onClick() } else modifier

        Column(
            modifier = buttonModifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // Placed inside the 16dp horizontal padding, the divider stops short of both edges.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppPalette.baseGray()
            )
            // Together with the spacer at the bottom, this gives equal 16dp space above and below
            // the content row.
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                    Text(
                        text = title,
                        color = AppPalette.baseBlack(),
                        style = AppTypography.text16SemiBold,
                    )
                    // Caller-supplied slot drawn directly under the title; it may emit nothing.
                    subtitle()
                }

                // The arrow appears only when the row reacts to taps.
                if (clickable) {
                    Icon(
                        painter = painterResource(DrawableRes.ic_arrow_forward),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = AppPalette.baseRed()
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
