/*
 * A text field that makes focus and scroll requests take in its enclosing TextInputLayout plus
 * extra space below. The field finds the nearest TextInputLayout ancestor. It widens the rects it
 * reports to that ancestor's bottom plus 112.px, and it asks that ancestor to scroll its own
 * bottom edge into view.
 */
package com.ru.rennonor.ui.main.fragment.rating.product

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ru.rennonor.util.extention.px

/**
 * Расширяет фокусную и видимую область поля до родительского TextInputLayout
 * с запасом снизу, чтобы при прокрутке поле было видно целиком
 */

open class RatingProductTextInputEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    // Walks up the parents to the nearest TextInputLayout and returns the field itself if there is
    // none. The overrides use that self case to skip resizing.
    private val myParent: View
        get() {
            var v: ViewParent? = parent
            while (v is TextInputLayout == false && v != null) {
                v = v.parent
            }
            return if (v == null) this else v as View
        }

    // Only the bottom is replaced. The top and sides stay as the field's own focused rect.
    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        r?.takeIf { myParent !== this }?.let {
            myParent.getFocusedRect(visibleRect)
            it.bottom = visibleRect.bottom + 112.px
        }
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val result = super.getGlobalVisibleRect(r, globalOffset)
        r?.takeIf { myParent !== this }?.let {
            myParent.getGlobalVisibleRect(visibleRect, globalOffset)
            it.bottom = visibleRect.bottom + 112.px
        }
        return result
    }

    // Asks the parent to show a 10-pixel strip at its bottom with no animation. For example, a
    // parent of height 200 gives a strip from 190 to 200.
    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        val result = super.requestRectangleOnScreen(rectangle)
        val parentView = myParent
        visibleRect.set(0, parentView.height - 10, parentView.right, parentView.height)
        parentView.requestRectangleOnScreen(visibleRect, true)
        return result
    }

    private val visibleRect = Rect()

    companion object

}
