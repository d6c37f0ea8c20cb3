/*
 * Item decoration for linear lists: getItemOffsets reserves the gap after each item, and onDraw
 * paints a coloured strip inside that same gap. Both use hasGap, so the last item is skipped in
 * both places when isAll is false. The Rect and Paint are allocated once and reused on every draw
 * pass.
 */
package com.ru.rennonor.util.recyclerview.itemdecorator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space px after each item (below it when vertical, to its right otherwise) and fills the
 * gap with [line], inset by [start]/[end] across the list and by [top] along it. When isAll is
 * false, the last item gets no gap.
 */
class SpaceItemDecorator(
    private val space: Int = 0,
    private val isAll: Boolean = true,
    private val top: Int = 0,
    private val start: Int = 0,
    private val end: Int = 0,
    @ColorInt private val line: Int = Color.TRANSPARENT,
    private val decorationOrientation: Int = LinearLayoutManager.VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle filled by getDecoratedBoundsWithMargins for each child, so onDraw
     * allocates nothing per frame.
     */
    private val bounds = Rect()
    /**
     * The colour is fixed at construction; the default TRANSPARENT draws an invisible strip.
     */
    private val paint = Paint().apply { color = line }

    /**
     * With no adapter every item gets a gap. Otherwise only the last adapter position is left out:
     * with 5 items, position 4 gets no gap. A child with no adapter position (-1) also gets no gap
     * when the adapter is empty, since size - 1 is then -1.
     */
    private fun hasGap(view: View, parent: RecyclerView): Boolean {
        if (isAll) return true
        val size = parent.adapter?.itemCount ?: return true
        return parent.getChildAdapterPosition(view) != size - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasGap(view, parent)) return
        // Only the bottom or right offset is set; the other three sides keep the values
        // RecyclerView passed in.
        if (decorationOrientation == LinearLayoutManager.VERTICAL) outRect.bottom = space
        else outRect.right = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasGap(child, parent)) continue
            // These bounds include the offsets set above, so bounds.bottom (or right) is the outer
            // edge of the gap.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (decorationOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the strip attached to an item while it is
                // animating.
                val bottom = bounds.bottom + child.translationY.toInt()
                // The strip runs from the gap's far edge back by space minus top: with space 10
                // and top 4 it is 6 px tall, flush with the gap's bottom.
                c.drawRect(
                    (parent.paddingLeft + start).toFloat(), (bottom - space + top).toFloat(),
                    (parent.width - parent.paddingRight - end).toFloat(), bottom.toFloat(), paint
                )
            } else {
                // In horizontal lists top insets along x, and start/end inset the strip from the
                // parent's top and bottom padding.
                val right = bounds.right + child.translationX.toInt()
                c.drawRect(
                    (right - space + top).toFloat(), (parent.paddingTop + start).toFloat(),
                    right.toFloat(), (parent.height - parent.paddingBottom - end).toFloat(), paint
                )
            }
        }
    }
}
