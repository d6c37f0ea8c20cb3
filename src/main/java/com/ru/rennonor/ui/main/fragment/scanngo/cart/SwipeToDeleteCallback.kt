/*
 * Lets a RecyclerView row be swiped left to request deletion. Attached through an ItemTouchHelper,
 * it allows no drag directions and only LEFT swipes. During a swipe, onChildDraw lets the default
 * drawing move the row, then paints a colored strip and a delete icon in the area the row
 * uncovers. When a swipe completes, onSwiped passes the row's adapter position to the callback.
 * Removing the item is left to that callback, since this class never changes the adapter itself.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R

class SwipeToDeleteCallback(
    context: Context,
    private val callback: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Loaded once at construction and may be null, in which case the safe calls below skip drawing
     * the icon.
     */
    private val deleteIcon: Drawable? = ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.ic_delete_bin_white,
        null
    )
    private val background = ColorDrawable()
    private val backgroundColor = Color.parseColor("#ED1B24")

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        val itemView = viewHolder.itemView
        background.color = backgroundColor
        // dX is negative when swiping left, so right + dX is the left edge of the uncovered strip.
        // For example, at dX = -120 the strip covers the last 120 px of the row.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(c)
        // These dp values are converted to pixels with the system density. At density 2 the icon
        // is 48 px wide, with 32 px side padding and 48 px top and bottom padding.
        val iconSize = (24 * Resources.getSystem().displayMetrics.density).toInt()
        val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val paddingMain = (24 * Resources.getSystem().displayMetrics.density).toInt()
        // The icon stays at a fixed position by the right edge, independent of dX, and its height
        // is the row height minus twice paddingMain.
        deleteIcon?.setBounds(
            itemView.right - padding - iconSize,
            itemView.top + paddingMain,
            itemView.right - padding,
            itemView.bottom - paddingMain
        )
        deleteIcon?.draw(c)

    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read at the moment of the swipe, so it reflects the list as it stands
        // after any earlier removals.
        callback(viewHolder.adapterPosition)
    }

}
