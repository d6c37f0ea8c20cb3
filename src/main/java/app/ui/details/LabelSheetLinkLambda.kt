package app.ui.details

import d3.ConstrainScope
import d3.ConstrainedLayoutReference
import d3.a0_2
import d3.v_2

/**
 * Both links target reference, unlike LabelBottomLinkLambda, whose second link uses e().d().
 */
internal class LabelSheetLinkLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            v_2.a_2.a(g(), reference.a(), 0.0f, 0.0f, 6, null)
            a0_2.a_2.a(f(), reference.d(), 0.0f, 0.0f, 6, null)
        }
    }
}
