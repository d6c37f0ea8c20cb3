package com.ru.rennonor.util.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that turns off predictive item animations, which can throw
 * IndexOutOfBoundsException when the adapter data changes during a layout pass.
 */
class LinearLayoutManagerWrapper(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = false

    private var extraLayoutSpace = -1

    /**
     * Pixels laid out beyond the visible area on each side; a value below 1 keeps the default.
     */
    fun setExtraLayoutSpace(space: Int) {
        extraLayoutSpace = space
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (this.extraLayoutSpace > 0) extraLayoutSpace.fill(this.extraLayoutSpace)
        else super.calculateExtraLayoutSpace(state, extraLayoutSpace)
    }
}
