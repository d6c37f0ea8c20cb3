package com.ru.rennonor.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns pages of a ViewPager2 around a vertical axis as if they were faces of a cube.
 */
class CubeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // A page left of centre pivots on its right edge and a page right of centre on its left
        // edge, so neighbouring pages turn about the edge they share.
        view.pivotX =
            if (position < 0f) {
                view.width.toFloat()
            } else {
                0f
            }
        view.pivotY = view.height * 0.5f
        // An offset of -1 gives -45 degrees and 0 leaves the page flat.
        view.rotationY = 45f * position
    }
}
