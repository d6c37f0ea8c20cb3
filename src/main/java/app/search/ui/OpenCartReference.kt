/*
 * Lets CartViewModel.onOpenCartClicked be passed around as a no-argument callback.
 */
package app.search.ui

import com.rennonor.delivery.ui.cart.CartViewModel

internal class OpenCartReference(
    private val receiver: CartViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onOpenCartClicked()
    }
}
