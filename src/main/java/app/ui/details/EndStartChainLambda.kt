package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Differs from EndTopChainLambda in its second link, which joins bottom to reference.bottom instead of
 * top to reference.top.
 */
internal class EndStartChainLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            bottom.linkTo(reference.bottom)
        }
    }

}
