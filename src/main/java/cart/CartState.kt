/*
 * Immutable snapshot of everything the cart screen shows. The defaults describe a cart that has
 * not loaded yet, with no dialogs or toast showing. Two payment options are built in, and the
 * first is preselected through its matching "0" id.
 */
package cart

import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.card.CardType
import com.rennonor.data.model.remote.cart.CartDTO
import order.status.CardItemState
import teldevia.TeldeViaSheetState
import points.WriteOffPointsSheetDataState
import ui.addcard.CardFieldsState

/**
 * selectedOptionId must match the id of one entry in paymentOptions for a choice to count as
 * selected. Toggle the dialog and toast fields through copy() so every other field is kept.
 */
data class CartState(
    val cart: CartDTO? = null,
    val loading: Boolean = false,
    val cardItems: List<CardItemState> = listOf(),
    val paymentOptions: List<CardItemState> = listOf(
        CardItemState(
            title = "Банковская карта",
            id = "0",
            cardType = CardType.CUP
        ),
        CardItemState(
            title = "SberPay",
            id = "1",
            cardType = CardType.SBER_PAY
        ),
    ),
    val selectedOptionId: String = "0",
    val selectedCardId: String = "",
    val cardFieldsState: CardFieldsState = CardFieldsState(),
    val enterPromoCodeErrorTitle: String? = null,
    val pointsSliderState: WriteOffPointsSheetDataState = WriteOffPointsSheetDataState(),
    val selectedClientAddress: ClientAddress? = null,
    val addresses: List<ClientAddress>? = null,
    val teldeViaState: TeldeViaSheetState = TeldeViaSheetState(0, 100, 356.0),
    val paymentMethodsButtonVisible: Boolean = true,
    val confirmClearCartDialogIsVisible: Boolean = false,
    val confirmUsePromoCodeDialogVisible: Boolean = false,
    val phoneFieldVisible: Boolean = false,
    val toastText: String? = null
)
