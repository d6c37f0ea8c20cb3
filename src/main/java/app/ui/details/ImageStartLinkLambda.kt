/*
 * Stacks a composable below the reference's bottom edge and centers it horizontally between the
 * parent's start and end.
 */
package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageStartLinkLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
            linkTo(parent.start, parent.end)
        }
    }
}
