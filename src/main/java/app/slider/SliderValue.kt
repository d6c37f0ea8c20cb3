/*
 * Pairs a slider position with its rounded integer, so 2.6 gives 3.
 */
package app.slider

import kotlin.math.roundToInt

data class SliderValue(val realValue: Float, val businessValue: Int) {
    constructor(realValue: Float) : this(realValue, realValue.roundToInt())
    constructor(businessValue: Int) : this(businessValue.toFloat(), businessValue)
}
