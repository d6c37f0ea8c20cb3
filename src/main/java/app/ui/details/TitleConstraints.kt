package app.ui.details

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Start is tied to parent.top and end to parent.end, each with a 12 dp margin.
 */
object TitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val start = constrainAs.top
        val top = constrainAs.parent.top
        start.linkTo(top, Dp(12f))
        val end = constrainAs.end
        val startAnchor = constrainAs.parent.end
        end.linkTo(startAnchor, Dp(12f))
    }
}
