/*
 * Holds gradient stops, each a position and an alpha multiplier, and turns one base color into a
 * color for each stop by scaling its alpha. The stop positions and the color buffer are sized once
 * from the stop list at construction.
 */
package com.rennonor.delivery.utils.compose.shadow

import android.graphics.Color
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
class GradientParams(
    val colorsAndPoints: List<GradientPointAndColorMultiplier>,
) : Parcelable {
    /**
     * Gives the stop positions in list order, so they pair index by index with the colors that
     * withColor returns.
     */
    var pointPositions: FloatArray = colorsAndPoints.map { it.point }.toFloatArray()
        private set

    // Filled and returned again on every call to withColor
    private var colorBuffer: IntArray = IntArray(colorsAndPoints.size)

    fun withColor(color: Int): IntArray {
        return computeColors(colorsAndPoints, color, colorBuffer)
    }

    private fun computeColors(
        multipliers: List<GradientPointAndColorMultiplier>,
        color: Int,
        resultArray: IntArray
    ): IntArray {
        if (multipliers.size != resultArray.size) {
            throw IllegalArgumentException("Multiplier size and result color size must be equals")
        }
        // Only the alpha changes and RGB is kept. For example, a base alpha of 200 with a
        // multiplier of .12 gives round(24.0) = 24.
        multipliers.forEachIndexed { index, multiplierAndPoint ->
            resultArray[index] = ColorUtils.setAlphaComponent(
                color,
                (Color.alpha(color) * multiplierAndPoint.colorMultiplier).roundToInt()
            )
        }
        return resultArray
    }

    companion object {
        /**
         * Each read builds a new instance, so each caller gets its own color buffer.
         */
        val Default: GradientParams
            get() = GradientParams(
                listOf(
                    GradientPointAndColorMultiplier(0f, 1f),
                    GradientPointAndColorMultiplier(.75f, .12f),
                    GradientPointAndColorMultiplier(1f, 0f),
                )
            )
    }
}
