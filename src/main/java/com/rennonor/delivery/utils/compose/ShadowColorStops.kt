package com.rennonor.delivery.utils.compose

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import com.rennonor.delivery.utils.compose.shadow.GradientParams

object ShadowColorStops {

    /**
     * @param shadowColor The starting shadow's color.
     * @return Array of tuples. Each tuple has a Float and a Color: the Float is the fraction at which the shader must use the Color.
     */
    fun toColorStops(params: GradientParams, @ColorInt shadowColor: Int): Array<Pair<Float, Color>> {
        return buildColorStops(params, shadowColor)
    }

    private fun buildColorStops(params: GradientParams, @ColorInt shadowColor: Int): Array<Pair<Float, Color>> {

        // The index lookup below expects one color per point position. If fewer colors are
        // returned, the lookup throws.
        val composables = params.withColor(shadowColor).map { android ->
            Color(android)
        }
        // Pairs each position with the color at the same index. For example, positions [0, 0.5, 1]
        // give (0, c0), (0.5, c1), (1, c2).
        return params.pointPositions.mapIndexed { index: Int, point: Float ->
            Pair(first = point, second = composables[index])
        }.toTypedArray()
    }
}
