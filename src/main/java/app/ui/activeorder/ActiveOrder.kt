/*
 * Shows an active-order section: a header row with a title and a clickable link, then a
 * HistoryItem card for the order. When the order is null, nothing is drawn. Both callbacks pass
 * straight through: the link calls onOrdersHistoryClicked, and HistoryItem receives
 * onOrderClicked.
 */
package app.ui.activeorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import ui.history.item.HistoryItem
import ui.history.item.HistoryItemState
import app.ui.icons.baseBlack
import app.ui.icons.baseRed

@Composable
fun ActiveOrder(
    order: HistoryItemState?,
    onOrdersHistoryClicked: () -> Unit,
    onOrderClicked: (String) -> Unit,
) {
    // The value is read but not used
    order?.date
    // An early return here emits no UI at all, so the header row is hidden along with the card.
    if (order == null) {
        return
    }
    Row(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        val textColor = AppPalette.baseBlack()
        Text(
            text = "Активный заказ",
            modifier = Modifier.padding(start = 16.dp),
            color = textColor,
            style = AppTypography.text18ExtraBold20
        )
        val historyColor = AppPalette.baseRed()
        Text(
            text = "Смотреть все",
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable(onClick = onOrdersHistoryClicked)
                .align(alignment = Alignment.Bottom),
            color = historyColor,
            style = AppTypography.text14SemiBold
        )
    }

    // The card is emitted after the Row rather than inside it, so its placement depends on the
    // layout that calls this composable.
    HistoryItem(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        state = order,
        onHistoryItemClicked = onOrderClicked,
    )
}
