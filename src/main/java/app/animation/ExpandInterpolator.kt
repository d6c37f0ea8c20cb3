package app.animation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * Eases in and out, so an expanding answer starts and ends slowly.
 */
class ExpandInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = (cos((input + 1) * PI) / 2.0 + 0.5).toFloat()
}
