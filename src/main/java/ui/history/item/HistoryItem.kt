/*
 * Draws one order-history entry as a fixed 300 by 114 dp white card with rounded corners and a
 * shadow. The card takes all of its content from a HistoryItemState: title, street and price go
 * down the left edge, the date sits bottom right and a status badge sits top right. Tapping the
 * card hands only the state's id to the caller's callback. The extension at the end builds that
 * state from a HistoryOrder.
 */
package ui.history.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import com.rennonor.data.model.remote.delivery.order.HistoryOrder
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import com.rennonor.data.model.remote.product.formatPrice
import com.rennonor.delivery.utils.compose.shadow.CustomShadowParams
import order.status.StatusItem
import order.status.StatusLabel
import shadow.applyCustomShadow
import app.ui.icons.baseGray3
import app.ui.icons.black

/**
 * Fixed sample values for previews; its RECEIVED status selects the Received badge.
 */
val previewState = HistoryItemState(
    id = "1",
    title = "Заказ №6480-4983",
    subtitle = "Примерная, 1",
    amount = 476.0,
    date = "30 сентября 16:32",
    status = HistoryOrderStatus.RECEIVED
)

@Composable
fun HistoryItem(
    modifier: Modifier,
    state: HistoryItemState,
    onHistoryItemClicked: (String) -> Unit
) {
    // Modifier order matters here: the shadow comes before clip, so only the background and the
    // click ripple that follow are cut to the 16 dp rounded shape.
    Box(
        modifier = modifier
            .applyCustomShadow(CustomShadowParams.Default.layers, 16.dp)
            .size(width = 300.dp, height = 114.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable {
                // Only the id leaves the card, so the caller must look up anything else it needs
                // from that id.
                onHistoryItemClicked(state.id)
            }
    ) {
        // Shared inner padding; each child is placed in its own corner of the card
        val contentModifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 14.dp
        )
        Text(
            text = state.title,
            modifier = contentModifier.align(Alignment.TopStart),
            style = AppTypography.text16Bold,
            color = Color.Black
        )
        Text(
            text = state.subtitle,
            modifier = contentModifier.align(Alignment.CenterStart),
            style = AppTypography.text12Medium,
            color = AppPalette.baseGray3()
        )
        // A space and a ruble sign are appended to whatever formatPrice returns for the amount.
        Text(
            text = "${state.amount.formatPrice()} ₽",
            modifier = contentModifier.align(Alignment.BottomStart),
            style = AppTypography.text20ExtraBold,
            color = Color.Black
        )
        Text(
            text = state.date,
            modifier = contentModifier.align(Alignment.BottomEnd),
            style = AppTypography.text12Regular14,
            color = AppPalette.black()
        )

        // Every branch below draws its badge in this same top-right slot; only the label differs.
        val statusModifier = contentModifier.align(Alignment.TopEnd)
        // Some labels don't match the enum name: COMPLETED shows Delivered and DELIVERING shows
        // OnTheWay, and any status not listed here falls back to the Framed label.
        when (state.status) {
            HistoryOrderStatus.PENDING_PAYMENT ->
                StatusItem(modifier = statusModifier, state = StatusLabel.PendingPayment())

            HistoryOrderStatus.COMPLETED ->
                StatusItem(modifier = statusModifier, state = StatusLabel.Delivered())

            HistoryOrderStatus.RECEIVED ->
                StatusItem(modifier = statusModifier, state = StatusLabel.Received())

            HistoryOrderStatus.DELIVERING ->
                StatusItem(modifier = statusModifier, state = StatusLabel.OnTheWay())

            HistoryOrderStatus.COLLECTED ->
                StatusItem(modifier = statusModifier, state = StatusLabel.Collected())

            HistoryOrderStatus.REPLACE ->
                StatusItem(modifier = statusModifier, state = StatusLabel.Replace())

            HistoryOrderStatus.CANCELED ->
                StatusItem(modifier = statusModifier, state = StatusLabel.Cancelled())

            else ->
                StatusItem(modifier = statusModifier, state = StatusLabel.Framed())
        }
    }
}

/**
 * Maps an order to card state; orEmpty turns a null street or date into an empty string, so the
 * card shows a blank instead of failing.
 */
fun HistoryOrder.toHistoryItemState() = HistoryItemState(
    id = orderId,
    title = orderNumber,
    subtitle = address.street.orEmpty(),
    amount = totalSummWithSales,
    date = formattedDate.orEmpty(),
    status = status,
)
