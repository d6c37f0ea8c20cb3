package app.ui.details

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Start is tied to parent.top with an 8 dp margin. The linkTo call gets parent.start and parent.end with zero
 * offsets.
 */
object PriceConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        val start = constrainAs.top
        val top = constrainAs.parent.top
        start.linkTo(top, Dp(8f))
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
    }

}
