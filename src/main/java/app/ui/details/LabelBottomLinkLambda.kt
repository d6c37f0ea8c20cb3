package app.ui.details

import d3.ConstrainScope
import d3.ConstrainedLayoutReference
import d3.a0_2
import d3.v_2

/**
 * Differs from LabelSheetLinkLambda only in the second anchor, which is e().d() rather than
 * reference.d().
 */
internal class LabelBottomLinkLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            v_2.a_2.a(g(), reference.a(), 0.0f, 0.0f, 6, null)
            a0_2.a_2.a(f(), e().d(), 0.0f, 0.0f, 6, null)
        }
    }

}
