/*
 * A button that swaps its background and text color between an enabled look and a disabled look.
 * Both looks are read once from styled attributes when the button is built. enable() and disable()
 * apply one look and set isEnabled to match, and the button starts out disabled.
 */
package com.alretra.rennonor.ui.login.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ru.rennonor.R.color as ColorRes
import com.ru.rennonor.R.styleable as StyleableRes

class DisableEnableButton(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs) {

    private var enableDrawable: Drawable? = null
    private var disableDrawable: Drawable? = null
    private var enableColor: Int? = null
    private var disableColor: Int? = null

    init {
        // The attributes are read into fields first. disable() reads only those fields, so it can
        // run before recycle() returns the array.
        context.obtainStyledAttributes(attrs, StyleableRes.DisableEnableButton).apply {
            enableDrawable = getDrawable(StyleableRes.DisableEnableButton_enable)
            disableDrawable = getDrawable(StyleableRes.DisableEnableButton_disable)
            // If no enabled text color is styled, white is used. The disabled color falls back to
            // black.
            enableColor =
                getColor(
                    StyleableRes.DisableEnableButton_enable_color,
                    ContextCompat.getColor(context, ColorRes.white)
                )
            disableColor =
                getColor(
                    StyleableRes.DisableEnableButton_disable_color,
                    ContextCompat.getColor(context, ColorRes.black)
                )
            disable()
            recycle()
        }
    }

    fun disable() {
        background = disableDrawable
        // This is non-null because init assigns both colors before its first call to disable().
        setTextColor(disableColor!!)
        isEnabled = false
    }

    fun enable() {
        background = enableDrawable
        setTextColor(enableColor!!)
        isEnabled = true
    }
}
