package app.ui.details

import d3.ConstrainScope
import d3.v_2

/**
 * Like the Image*Link lambdas, but links to e().e() instead of a reference. Stateless, hence the
 * shared INSTANCE.
 */
internal class ParentStartLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            v_2.a_2.a(g(), e().e(), 0.0f, 0.0f, 6, null)
            ConstrainScope.k(this, e().d(), e().b(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, null)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ParentStartLambda()
    }
}
