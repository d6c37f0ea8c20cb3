/*
 * Converts dp values to pixels with the system display metrics, either truncating the result or
 * rounding it to the nearest pixel.
 */
package app.extensions

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

fun Number.dpToPx(): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

fun Int.dpToPxRounded(): Int {
    // The scale is densityDpi over 160. At 480 dpi it is 3.0, so 5 dp rounds to 15 px.
    val dpi = Resources.getSystem().displayMetrics.densityDpi / 160f
    return (this * dpi).roundToInt()
}
