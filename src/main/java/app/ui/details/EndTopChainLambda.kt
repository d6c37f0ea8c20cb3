package app.ui.details

import d3.ConstrainScope
import d3.ConstrainedLayoutReference
import d3.a0_2
import d3.v_2

/**
 * Shares the c()-to-e().b() link with EndStartChainLambda. The second link uses g() and
 * reference.e().
 */
internal class EndTopChainLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            a0_2.a_2.a(c(), e().b(), 0.0f, 0.0f, 6, null)
            v_2.a_2.a(g(), reference.e(), 0.0f, 0.0f, 6, null)
        }
    }

}
