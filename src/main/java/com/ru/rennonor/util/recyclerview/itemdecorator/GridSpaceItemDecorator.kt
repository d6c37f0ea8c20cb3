package com.ru.rennonor.util.recyclerview.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spaceSize] px between the cells of a grid with [spanCount] columns; with
 * [includeCorner] the outer edges get the same gap.
 */
class GridSpaceItemDecorator(
    private val spaceSize: Int,
    private val spanCount: Int,
    private val includeCorner: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeCorner) {
            outRect.left = spaceSize - column * spaceSize / spanCount
            outRect.right = (column + 1) * spaceSize / spanCount
            if (position < spanCount) outRect.top = spaceSize
            outRect.bottom = spaceSize
        } else {
            outRect.left = column * spaceSize / spanCount
            outRect.right = spaceSize - (column + 1) * spaceSize / spanCount
            if (position >= spanCount) outRect.top = spaceSize
        }
    }
}
