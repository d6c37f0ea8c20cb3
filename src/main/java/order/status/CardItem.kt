/*
 * Draws one selectable payment-card row: a radio button, the card-brand icon and the card title
 * sit on the left, with an optional delete icon pushed to the far right. The row keeps no
 * selection state of its own. It compares each card's id with the caller's selectedOptionId and
 * reports taps back through onClick or onDelete, passing that card's id. A disabled state greys
 * out the radio button and dims the title. Brand icons come from the private mapping at the end of
 * the file.
 */
package order.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources3.DrawableRes
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import com.rennonor.data.model.remote.card.CardType
import app.ui.icons.baseBlack
import app.ui.icons.baseGray2
import app.ui.icons.baseRed

/**
 * Three sample states with distinct ids, each using a different brand (VISA, MIR, MASTERCARD).
 */
private val sampleCards: List<CardItemState> =
    listOf(
        CardItemState("**** 8060", "3235235", CardType.VISA),
        CardItemState("**** 4345", "6346363", CardType.MIR),
        CardItemState("**** 7567", "43634663", CardType.MASTERCARD),
    )

@Composable
fun CardItem(
    modifier: Modifier,
    state: CardItemState,
    selectedOptionId: String,
    onClick: (String) -> Unit,
    onDelete: ((String) -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            RadioButton(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                selected = state.id == selectedOptionId,
                enabled = state.enabled,
                onClick = { onClick(state.id) },
                colors = RadioButtonDefaults.colors(
                    AppPalette.baseRed(),
                    AppPalette.baseGray2()
                )
            )

            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(width = 44.dp, height = 32.dp),
                painter = painterResource(
                    id = state.cardType.cardIconRes()
                ),
                contentDescription = null
            )

            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = state.title,
                style = AppTypography.text16SemiBold,
                color = if (state.enabled) {
                    AppPalette.baseBlack()
                } else {
                    // Disabled cards draw the same black title at half opacity, e.g. alpha 0.5
                    // instead of 1.
                    AppPalette.baseBlack().copy(alpha = .5f)
                },
            )
        }

        // The delete icon is drawn only when a callback is supplied, so the default null hides it,
        // and the click reports this card's id.
        onDelete?.let {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { onDelete(state.id) },
                painter = painterResource(DrawableRes.ic_delete),
                contentDescription = null,
                tint = AppPalette.baseGray2(),
            )
        }
    }
}

/**
 * Maps each brand to its drawable, and any CardType not listed falls back to the generic card
 * icon.
 */
private fun CardType.cardIconRes() = when (this) {
    CardType.VISA -> DrawableRes.ic_visa
    CardType.MASTERCARD -> DrawableRes.ic_mastercard
    CardType.MIR -> DrawableRes.ic_mir
    CardType.SBER_PAY -> DrawableRes.ic_sber_pay
    CardType.AMEX -> DrawableRes.ic_amex
    CardType.JCB -> DrawableRes.ic_jcb
    else -> DrawableRes.ic_card_undefined
}
