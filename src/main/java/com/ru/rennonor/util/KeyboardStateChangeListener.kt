package com.ru.rennonor.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard opening and closing, judged from the visible frame of [rootView]:
 * the keyboard counts as open when it hides more than 100dp of the root. onStop detaches it.
 */
class KeyboardStateChangeListener(
    private val rootView: View,
    private val listener: OnKeyboardStateChangeListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    interface OnKeyboardStateChangeListener {
        fun onKeyboardStateChanged(isOpened: Boolean)
    }

    private var isOpened: Boolean? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val threshold = 100 * rootView.resources.displayMetrics.density
        val opened = rootView.rootView.height - rect.height() > threshold
        if (opened != isOpened) {
            isOpened = opened
            listener.onKeyboardStateChanged(opened)
        }
    }

    fun onStop() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
