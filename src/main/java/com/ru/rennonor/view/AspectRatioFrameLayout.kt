/*
 * Forces a FrameLayout's height from its measured width and a width-to-height ratio read from XML.
 * A ratio of 0 leaves measuring to FrameLayout unchanged, and a negative ratio throws during
 * construction.
 */
package com.ru.rennonor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ru.rennonor.R

class AspectRatioFrameLayout(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private var aspectRatio: Float = 0.toFloat()

    init {
        parseAttributes(context, attr)
    }

    private fun parseAttributes(context: Context, attr: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.AspectRatioFrameLayout)
        aspectRatio = typedArray.getFloat(0, 0f)
        // A ratio of 0 is allowed and means no ratio is applied. Only values below zero throw.
        if (aspectRatio < 0f) {
            throw IllegalArgumentException("aspectRatio must be positive float")
        }
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 600 with a ratio of 1.5 gives a height of 400, which is then
        // passed down as an EXACTLY spec.
        val height = if (aspectRatio == 0f) heightMeasureSpec else (width / aspectRatio).toInt()

        super.onMeasure(widthMeasureSpec, if (aspectRatio == 0f) heightMeasureSpec else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }
}
