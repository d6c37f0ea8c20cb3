package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Shares the end-to-parent.end link with EndStartChainLambda. The second link uses top and
 * reference.top.
 */
internal class EndTopChainLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(reference.top)
        }
    }

}
