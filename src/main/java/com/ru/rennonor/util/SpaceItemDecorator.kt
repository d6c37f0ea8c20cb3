/*
 * Adds a fixed gap after RecyclerView items, below each one in vertical mode and to its right
 * otherwise. getItemOffsets reserves the space. onDraw sends each pass to drawVertical or
 * drawHorizontal, which walk the attached children and paint the reserved strip from each child's
 * decorated bounds plus its translation. With isAll false, getItemOffsets gives the adapter's last
 * item no gap, and drawHorizontal skips the last attached child.
 */
package com.ru.rennonor.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class SpaceItemDecorator(
    private val space: Int = 0,
    private val isAll: Boolean = true,
    private val paddingTop: Int = 0,
    private val orientation: Int = LinearLayout.VERTICAL
): RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle refilled by getDecoratedBoundsWithMargins for each child in turn.
     */
    private val bounds: Rect = Rect()
    /**
     * Transparent, so the gap shows the parent's background; changing the color turns the strips
     * into visible dividers.
     */
    private val mDivider: Paint = Paint().apply { color = Color.TRANSPARENT }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int
        // When the list clips to its padding, the canvas is clipped too so strips never paint over
        // the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the strip moving with its child during item animations.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // Unqualified paddingTop is the constructor property, not the list's padding; example:
            // bottom 500, space 16, paddingTop 4 gives top 488, a strip 12 pixels tall.
            val top: Int = bottom - space + paddingTop
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mDivider)
        }
        c.restore()
    }

    private fun isLastItem(view: View, parent: RecyclerView): Boolean {
        // With no adapter the view counts as not last, so it still receives the gap.
        val size = parent.adapter?.itemCount ?: return false
        return parent.getChildAdapterPosition(view) == size - 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (isAll || (isAll.not() && isLastItem(view, parent).not())) {
            if (orientation == LinearLayout.VERTICAL)
                // Only one edge is set; RecyclerView zeroes outRect before this call, so the other
                // sides stay 0.
                outRect.bottom = space
            else
                outRect.right = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayout.VERTICAL)
            drawVertical(c, parent)
        else
            drawHorizontal(c, parent)
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val offset = 0

        c.save()
        val top: Int;
        val bottom: Int
        if (parent.clipToPadding) {
            // As in drawVertical, the constructor's paddingTop pushes the strip's top edge down,
            // here on top of the list's own top padding.
            top = offset + parent.paddingTop + paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top, parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = offset + 0 + paddingTop
            bottom = parent.height
        }

        // Override childCount to prevent drawing divider after last child
        val childCount = if (isAll) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Example: decorated right edge 300 and space 16 paint x 284 to 300, exactly the strip
            // reserved through outRect.right.
            val right = offset + bounds.right + child.translationX.roundToInt()
            val left = right - space
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                mDivider
            )
        }
        c.restore()
    }
}
