package app.ui.details

import d3.ConstrainScope

/**
 * Stateless, so the shared INSTANCE serves every caller. The 124 mask leaves all five float
 * arguments at their declared defaults.
 */
internal class CenterConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            ConstrainScope.j(this, e().e(), e().a(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, null)
            ConstrainScope.k(this, e().d(), e().b(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, null)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = CenterConstraintLambda()
    }
}
