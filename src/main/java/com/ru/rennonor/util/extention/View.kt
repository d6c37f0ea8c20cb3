/*
 * Independent extension helpers with no shared state: visibility setters, colour and drawable
 * lookups through ContextCompat, a top-margin setter, a null-to-false Boolean and shortcuts for
 * bottom sheet states.
 */
package com.ru.rennonor.util.extention

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, while makeGone removes it from layout entirely.
 */
fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The view's current layout params must be MarginLayoutParams, or the cast inside
 * updateLayoutParams fails; only the top margin changes and the other margins are kept.
 */
fun View.updateMargins(top: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
}

/**
 * A null receiver gives false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * The view must be a child of a CoordinatorLayout with a BottomSheetBehavior.
 */
fun View.getAsBottomSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(this)

fun BottomSheetBehavior<*>.show() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}
