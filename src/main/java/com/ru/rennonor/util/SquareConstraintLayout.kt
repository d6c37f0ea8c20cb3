/*
 * A ConstraintLayout whose height follows its width. The shorter constructors delegate to the
 * three-argument one, so code and XML inflation share one path.
 */
package com.ru.rennonor.util

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

open class SquareConstraintLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }


    // The width spec is used for both dimensions to keep the layout square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Fixed or match_parent heights set in the layout are ignored, because heightMeasureSpec
        // is never read.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
