/*
 * Holds the order details screen state; it starts loading with no order, both dialogs hidden and
 * both countdowns at zero.
 */
package com.rennonor.delivery.ui.history.details.ui

import com.rennonor.data.model.remote.delivery.order.Order

data class OrderDetailsScreenState(
	val orderDetails: Order? = null,
	val loading: Boolean = true,
	val warningReplacementDialogVisible: Boolean = false,
	val paymentExpireTimeLeft: Int = 0,
	val replacementExpireTimeLeft: Int = 0,
	val paymentMethod: String = "",
	val cartNotEmptyDialogVisible: Boolean = false,
)
