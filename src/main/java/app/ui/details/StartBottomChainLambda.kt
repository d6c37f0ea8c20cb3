package app.ui.details

import d3.ConstrainScope
import d3.ConstrainedLayoutReference
import d3.a0_2
import d3.v_2

/**
 * Same two links as LabelBottomLinkLambda, applied in the opposite order.
 */
internal class StartBottomChainLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            a0_2.a_2.a(f(), e().d(), 0.0f, 0.0f, 6, null)
            v_2.a_2.a(g(), reference.a(), 0.0f, 0.0f, 6, null)
        }
    }

}
