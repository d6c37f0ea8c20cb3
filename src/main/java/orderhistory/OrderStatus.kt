/*
 * Draws the status card for one order in the order history from a HistoryOrderStatus. CANCELED,
 * COMPLETED and REPLACE each get a single large icon above a label. Every other status goes to the
 * framed view, which shows a row of five step icons joined by dot groups, then a progress line,
 * then a label. The progress line and the label look up the status in statusSteps and
 * statusStyles. A status missing from those maps gets an empty line and the StatusLabel.Framed()
 * label.
 */
package orderhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources3.DrawableRes
import app.ui.icons.AppPalette
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import order.status.StatusItem
import order.status.StatusLabel
import app.ui.icons.baseGray
import app.ui.icons.baseGray2
import app.ui.icons.greenLight
import app.ui.icons.orange

@Composable
fun renderOrderStatus(
    modifier: Modifier = Modifier,
    status: HistoryOrderStatus
) {
    // The else branch catches every status not listed here, including any enum value added later,
    // so such a value lands in the framed view.
    when (status) {
        HistoryOrderStatus.CANCELED -> {
            renderSingleStatus(
                modifier = modifier,
                painter = painterResource(DrawableRes.ic_cancelled),
                label = StatusLabel.Cancelled()
            )
        }
        HistoryOrderStatus.COMPLETED -> {
            renderSingleStatus(
                modifier = modifier,
                painter = painterResource(DrawableRes.ic_completed),
                label = StatusLabel.Delivered()
            )
        }
        HistoryOrderStatus.REPLACE -> {
            renderSingleStatus(
                modifier = modifier,
                painter = painterResource(DrawableRes.ic_replace),
                label = StatusLabel.Replace()
            )
        }
        else -> {
            renderOrderStatusFramed(
                modifier = modifier,
                status = status
            )
        }
    }
}

/**
 * Centres a 140dp icon above its label, with 8dp between them. Color.Unspecified keeps the
 * drawable's own colours instead of tinting it.
 */
@Composable
private fun renderSingleStatus(
    modifier: Modifier,
    painter: Painter,
    label: StatusLabel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(140.dp),
            tint = Color.Unspecified
        )
        StatusItem(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            state = label,
        )
    }
}

/**
 * The icon row sits centred and wraps its content, while the progress line below fills the full
 * width. The row and the line therefore need not match in width.
 */
@Composable
private fun renderOrderStatusFramed(
    modifier: Modifier,
    status: HistoryOrderStatus
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentSize()
        ) {
            // Each step icon uses its focused drawable only when the status equals that step
            // exactly. For DELIVERING, only the fourth icon is focused, while the line fills four
            // segments.
            Icon(
                painter = painterResource(
                    if (status == HistoryOrderStatus.PENDING_PAYMENT) DrawableRes.ic_pending_payment
                    else DrawableRes.ic_pending_payment_unfocused
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            renderDots(Modifier.align(Alignment.CenterVertically))
            Icon(
                painter = painterResource(
                    if (status == HistoryOrderStatus.RECEIVED) DrawableRes.ic_received
                    else DrawableRes.ic_received_unfocused
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            renderDots(Modifier.align(Alignment.CenterVertically))
            Icon(
                painter = painterResource(
                    if (status == HistoryOrderStatus.COLLECTED) DrawableRes.ic_collected
                    else DrawableRes.ic_colllected_unfocused
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            renderDots(Modifier.align(Alignment.CenterVertically))
            Icon(
                painter = painterResource(
                    if (status == HistoryOrderStatus.DELIVERING) DrawableRes.ic_on_the_way
                    else DrawableRes.ic_on_the_way_unfocused
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
            renderDots(Modifier.align(Alignment.CenterVertically))
            // This icon never switches to its focused drawable. COMPLETED is routed to
            // renderSingleStatus, so it never reaches the framed view.
            Icon(
                painter = painterResource(DrawableRes.ic_completed_unfocused),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
        }
        renderStatusLine(
            modifier = Modifier.fillMaxWidth(),
            status = status
        )
        // Statuses with no entry in statusStyles fall back to a fresh StatusLabel.Framed().
        StatusItem(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            state = statusStyles[status] ?: StatusLabel.Framed(),
        )
    }
}

/**
 * Draws three 4dp grey circles spaced 4dp apart. It is placed once between each pair of adjacent
 * step icons, four times in all.
 */
@Composable
private fun renderDots(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        repeat(3) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(color = AppPalette.baseGray2(), shape = CircleShape)
            )
        }
    }
}

// Number of filled segments on the status line for each framed status
private val statusSteps = mapOf(
    HistoryOrderStatus.PENDING_PAYMENT to 1,
    HistoryOrderStatus.RECEIVED to 2,
    HistoryOrderStatus.COLLECTED to 3,
    HistoryOrderStatus.DELIVERING to 4,
)

/**
 * Gives the label shown under the progress line for each framed status. Its keys match
 * statusSteps, so every status with progress also has its own label.
 */
private val statusStyles = mapOf(
    HistoryOrderStatus.DELIVERING to StatusLabel.OnTheWay(),
    HistoryOrderStatus.PENDING_PAYMENT to StatusLabel.PendingPayment(),
    HistoryOrderStatus.COLLECTED to StatusLabel.Collected(),
    HistoryOrderStatus.RECEIVED to StatusLabel.Received(),
)

@Composable
private fun renderStatusLine(modifier: Modifier, status: HistoryOrderStatus) {
    // BoxWithConstraints exposes maxWidth, the width the modifier allows. That width lets the
    // filled length be computed in dp.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Splits the track into five equal segments, one per icon in the progress row. With a
        // 300dp width each segment is 60dp, so COLLECTED (3) fills 180dp. A status
        // missing from statusSteps gets 0dp, leaving only the grey track.
        val segmentWidth = maxWidth / 5
        // With no entry in statusSteps, the multiplier is 0, so the filled bar gets zero width.
        val length = segmentWidth * (statusSteps[status] ?: 0)

        // Box stacks its children in declaration order. The grey full-width track is drawn first
        // so the coloured bar declared next is painted over it.
        Box(modifier = Modifier.clip(CircleShape).fillMaxWidth().height(4.dp).background(AppPalette.baseGray()))

        // Only the start corners are rounded, so the filled bar ends square partway along the
        // track. PENDING_PAYMENT fills orange and every other status fills green.
        Box(modifier = Modifier.clip(RoundedCornerShape(topStart = 50.dp, bottomStart = 50.dp)).width(length).height(4.dp).background(if (status == HistoryOrderStatus.PENDING_PAYMENT) AppPalette.orange() else AppPalette.greenLight()))
    }
}
