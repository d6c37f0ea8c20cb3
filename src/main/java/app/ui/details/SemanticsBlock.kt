package app.ui.details

import d3.x_2
import d3.z_2
import l2.w_2

/**
 * Holds no state; every call hands the same x_2 instance to z_2.a.
 */
class SemanticsBlock(
    private val refs: x_2
) : (w_2) -> Unit {

    override fun invoke(semantics: w_2) {
        z_2.a(semantics, refs)
    }

}
