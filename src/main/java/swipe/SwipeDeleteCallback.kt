/*
 * Draws a swipe-to-delete backdrop behind RecyclerView items. On each frame, onChildDraw paints
 * the uncovered strip and a delete icon pinned to the right edge, then runs the default drawing.
 * The icon and colors are resolved once at construction. Subclasses supply onSwiped.
 */
package swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R

/**
 * SimpleCallback(0, LEFT) sets no drag directions and only the left swipe direction, so right
 * swipes and drags never start.
 */
abstract class SwipeDeleteCallback(private val context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    
    /**
     * If the drawable is missing, the icon is null and both sizes are 0, so the bounds math still
     * runs but nothing is drawn.
     */
    private val deleteIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete_red)
    private val deleteIconWidth = deleteIcon?.intrinsicWidth ?: 0
    private val deleteIconHeight = deleteIcon?.intrinsicHeight ?: 0
    
    private val background = ColorDrawable()
    private val deleteColor = Color.parseColor("#FFFFFF")
    private val secondaryColor = Color.parseColor("#828282")
    private val revealColor = Color.parseColor("#FFFFFF")
    
    private val clearPaint = Paint().also {
        it.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    
    private fun clearCanvas(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        canvas?.drawRect(left, top, right, bottom, clearPaint)
    }
    
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }
    
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // At rest and untouched, the item skips the backdrop and icon: the area from right+dX to
        // right is cleared and only the default drawing runs.
        val isCanceled = dX == 0f && !isCurrentlyActive
        if (isCanceled) {
            clearCanvas(
                c,
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            return
        }

        // dX is negative for left swipes and is truncated before the check. For example, -399.9
        // becomes -399 and keeps the reveal color, while -400.5 becomes -400 and takes the delete
        // color.
        if (dX.toInt() > -400) {
            background.color = revealColor
        } else {
            background.color = deleteColor
        }
        
        val top = itemView.top
        val bottom = itemView.bottom
        val left = itemView.right + dX.toInt()
        val right = itemView.right
        background.setBounds(left, top, right, bottom)
        background.draw(c)
        // Draw the delete icon centered vertically, with the same margin from the right edge
        val iconTop = itemView.top + (itemHeight - deleteIconHeight) / 2
        // The gap is the same above and to the right of the icon. For example, with an item 120 px
        // tall and a 48 px icon, the margin is 36, so the icon spans right-84 to right-36.
        val iconMargin = (itemHeight - deleteIconHeight) / 2
        val iconLeft = itemView.right - iconMargin - deleteIconWidth
        val iconRight = itemView.right - iconMargin
        val iconBottom = iconTop + deleteIconHeight
        deleteIcon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        deleteIcon?.draw(c)
        
        // This is called after the backdrop is drawn, so the base class then applies its default
        // translation of the item view by dX.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }
}
