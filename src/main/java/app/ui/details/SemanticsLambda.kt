package app.ui.details

import d3.x_2
import d3.z_2
import l2.SemanticsPropertyReceiver

/**
 * Delegates entirely to z_2.a, and the provider is fixed at construction.
 */
class SemanticsLambda(
    private val provider: x_2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        z_2.a(receiver, provider)
    }


}
