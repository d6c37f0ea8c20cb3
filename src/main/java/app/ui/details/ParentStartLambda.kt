package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Like the Image*Link lambdas, but links to parent.top instead of a reference. Stateless, hence the
 * shared INSTANCE.
 */
internal class ParentStartLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            linkTo(parent.start, parent.end)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ParentStartLambda()
    }
}
