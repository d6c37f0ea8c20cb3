package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.delivery.payment.PaymentResponse

/**
 * Sealed, so an exhaustive when over these effects fails to compile until a new case is handled.
 * ErrorEffect's message may be null.
 */
sealed interface CartEffect {

    object LoadingEffect : CartEffect
    object BackEffect : CartEffect
    data class ErrorEffect(val data: String?) : CartEffect
    object CheckoutEffect : CartEffect
    object ClearCartEffect : CartEffect
    object RefreshEffect : CartEffect
    data class OpenBrowserEffect(val url: String, val orderId: String) : CartEffect
    object ApplyPromoEffect : CartEffect
    object RemovePromoEffect : CartEffect
    object RetryEffect : CartEffect
    object ShowCartEffect: CartEffect
    object DismissEffect: CartEffect
    data class OpenSberPayEffect(val data: PaymentResponse, val orderId: String) : CartEffect

    object CloseEffect: CartEffect

}
