package app.ui.details

import b3.h_2
import d3.e_2
import d3.v_2

/**
 * Start is tied to e().e() with an 8 dp margin. The e_2.k call gets e().d() and e().b() with zero
 * offsets.
 */
object PriceConstraints : (e_2) -> Unit {

    override fun invoke(constrainAs: e_2) {
        val start = constrainAs.g()
        val top = constrainAs.e().e()
        v_2.a_2.a(
            start,
            top, h_2.j(8f),
            0.0f, 4, null
        )
        e_2.k(
            constrainAs,
            constrainAs.e().d(), constrainAs.e().b(),
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 124, null
        )
    }

}
