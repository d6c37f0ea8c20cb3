package com.ru.rennonor.util.extention

import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes

/**
 * The drawable an attribute resolves to, from the given attribute set or else the theme.
 */
fun View.getDrawableAttributeValue(attrs: AttributeSet?, @AttrRes attr: Int): Drawable? {
    val values = context.obtainStyledAttributes(attrs, intArrayOf(attr))
    try {
        return values.getDrawable(0)
    } finally {
        values.recycle()
    }
}
