package app.ui.details

import d3.ConstrainScope
import d3.ConstrainedLayoutReference
import d3.a0_2
import d3.v_2

/**
 * Differs from EndTopChainLambda in its second link, which joins b() to reference.a() instead of
 * g() to reference.e().
 */
internal class EndStartChainLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            a0_2.a_2.a(c(), e().b(), 0.0f, 0.0f, 6, null)
            v_2.a_2.a(b(), reference.a(), 0.0f, 0.0f, 6, null)
        }
    }

}
