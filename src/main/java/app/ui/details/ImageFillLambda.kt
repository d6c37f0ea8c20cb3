package app.ui.details

import d3.ConstrainScope
import d3.ConstrainedLayoutReference
import d3.v_2

/**
 * Same two calls as ImageStartLinkLambda. Each of these copies has to be edited separately.
 */
internal class ImageFillLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            v_2.a_2.a(g(), reference.a(), 0.0f, 0.0f, 6, null)
            ConstrainScope.k(this, e().d(), e().b(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, null)
        }
    }

}
