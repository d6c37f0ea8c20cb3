package app.ui.details

import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no state; every call hands the same DesignInfoProvider instance to the designInfoProvider semantics property.
 */
class SemanticsBlock(
    private val refs: DesignInfoProvider
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = refs
    }

}
