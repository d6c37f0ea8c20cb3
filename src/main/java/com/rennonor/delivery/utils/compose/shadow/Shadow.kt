/*
 * Describes one shadow layer: a pixel offset, a blur radius, a base color with a separate 0–1
 * alpha, and the gradient that fades it. Equality and hashing cover every constructor field, and
 * floats are compared with compareTo.
 */
package com.rennonor.delivery.utils.compose.shadow

import android.graphics.Color
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
class Shadow(
    val dX: Float,
    val dY: Float,
    val radius: Float,
    val color: Int,
    val colorAlpha: Float,
    val linearGradientParams: GradientParams,
) : Parcelable {

    /**
     * Computed on first read and then cached. A colorAlpha of .14 gives an alpha of round(35.7) =
     * 36 over the base RGB.
     */
    val colorWithAlpha: Int by lazy {
        ColorUtils.setAlphaComponent(color, (colorAlpha * 255).roundToInt())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false

        // compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode so that equal shadows hash alike.
        if (dX.compareTo(other.dX) != 0) return false
        if (dY.compareTo(other.dY) != 0) return false
        if (radius.compareTo(other.radius) != 0) return false
        if (color != other.color) return false
        if (colorAlpha.compareTo(other.colorAlpha) != 0) return false
        if (linearGradientParams != other.linearGradientParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dX.hashCode()
        result = 31 * result + dY.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color
        result = 31 * result + colorAlpha.hashCode()
        result = 31 * result + linearGradientParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shadow(dX=$dX, dY=$dY, radius=$radius, " +
                "color=$color, colorAlpha=$colorAlpha, " +
                "linearGradientParams=$linearGradientParams)"
    }

    companion object {
        /**
         * A zero-size, fully transparent layer that is created once, with the default gradient
         * read at that time.
         */
        val empty = Shadow(
            dX = 0f,
            dY = 0f,
            radius = 0f,
            color = Color.TRANSPARENT,
            colorAlpha = 0f,
            linearGradientParams = GradientParams.Default,
        )
    }
}
