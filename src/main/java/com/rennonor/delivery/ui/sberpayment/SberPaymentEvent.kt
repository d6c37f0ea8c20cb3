/*
 * The single event startPayment sends through the payment view model's channel.
 */
package com.rennonor.delivery.ui.sberpayment

sealed interface SberPaymentEvent {

    object PaymentRequested : SberPaymentEvent

}
