package app.ui.details

import b3.h_2
import d3.a0_2
import d3.e_2
import d3.v_2

/**
 * Start is tied to e().e() and end to e().b(), each with a 12 dp margin.
 */
object TitleConstraints : (e_2) -> Unit {
    override fun invoke(constrainAs: e_2) {
        val start = constrainAs.g()
        val top = constrainAs.e().e()
        v_2.a_2.a(
            start,
            top, h_2.j(12f),
            0.0f, 4, null
        )
        val end = constrainAs.c()
        val startAnchor = constrainAs.e().b()
        a0_2.a_2.a(
            end,
            startAnchor, h_2.j(12f), 0.0f, 4, null

        )
    }
}
