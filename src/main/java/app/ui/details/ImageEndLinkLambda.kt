/*
 * Constrains a composable's top to the reference's bottom and centers it horizontally in the
 * parent.
 */
package app.ui.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ImageEndLinkLambda(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom)
            // Linking both edges to the parent centers it horizontally.
            linkTo(parent.start, parent.end)
        }
    }
}
