package balancewidgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] px after every item of a horizontal list except the one at [lastIndex].
 */
class SpaceItemDecoration(
    private val space: Int,
    private val lastIndex: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != lastIndex) {
            outRect.right = space
        }
    }
}
