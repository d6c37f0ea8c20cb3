/*
 * Lists the actions the order details screen can request: going back, opening a product from an
 * order, a cheque, support chat, a browser page, or a payment flow.
 */
package com.rennonor.delivery.ui.history.details.ui

import com.rennonor.data.model.remote.product.ProductUiItem

sealed interface OrderDetailsScreenAction {
	object Back : OrderDetailsScreenAction
	class OpenProduct(val product: ProductUiItem, val orderId: String) :
		OrderDetailsScreenAction

	data class OpenCheque(val chequeUrl: String) : OrderDetailsScreenAction
	object OpenSupportChat : OrderDetailsScreenAction
	data class OpenBrowser(val url: String?) : OrderDetailsScreenAction
	data class OpenSberPay(
		val formUrl: String,
		val appUrl: String,
		val orderId: String,
	) : OrderDetailsScreenAction
}
