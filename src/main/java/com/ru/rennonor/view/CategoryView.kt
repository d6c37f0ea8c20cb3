/*
 * A vertical catalog category cell assembled in code rather than inflated: a 64dp photo above a
 * name and a grey product amount, all centred. The three child views are created once as fields,
 * added in init, and exposed through properties that write to and read from them.
 */
package com.ru.rennonor.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.setTextColorRes

/**
 * Catalog category row built in code: photo, name and product amount.
 */
class CategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The three children are built with the view's context, so their theming follows it.
     */
    private val photoView = ImageView(context)
    private val nameView = TextView(context)
    private val productAmountView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // These params are used when a parent adds the view without its own; params from XML
        // inflation or addView replace them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val p8 = dpToPx(8)
        setPadding(p8, p8, p8, p8)
        // The photo is fixed at 64 by 64 dp whatever the image size.
        addView(photoView, LayoutParams(dpToPx(64), dpToPx(64)))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(productAmountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Sizes in dip do not follow the user's font scale, unlike sp.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        productAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        productAmountView.setTextColorRes(R.color.gray)
    }

    /**
     * Exposes the ImageView itself so callers can load an image into it.
     */
    val mPhoto: ImageView
        get() = photoView

    /**
     * The getter reads the TextView back, so it returns whatever text the view currently shows.
     */
    var name: String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }

    var productAmount: String
        get() = productAmountView.text.toString()
        set(value) {
            productAmountView.text = value
        }
}
