package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless, so the shared INSTANCE serves every caller. All five float arguments keep their
 * declared defaults.
 */
internal class CenterConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(parent.top, parent.bottom)
            linkTo(parent.start, parent.end)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = CenterConstraintLambda()
    }
}
