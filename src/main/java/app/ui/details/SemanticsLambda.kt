package app.ui.details

import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Delegates entirely to the designInfoProvider semantics property, and the provider is fixed at construction.
 */
class SemanticsLambda(
    private val provider: DesignInfoProvider
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = provider
    }


}
