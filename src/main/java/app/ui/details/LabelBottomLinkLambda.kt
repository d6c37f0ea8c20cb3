package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Differs from LabelSheetLinkLambda only in the second anchor, which is parent.start rather than
 * reference.start.
 */
internal class LabelBottomLinkLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
        }
    }

}
