/*
 * Data binding adapters for custom attributes. They give ShoppingTextInputLayout two-way "text"
 * binding and bind text size, image and string resources, an error highlight and the sort type of
 * ExpandableSortPopupMenu. For two-way text, the binding reads through getText, writes through
 * setText and learns of edits through the callback that setTextChangedListener installs.
 */
@file:JvmName("BindingAdaptersKt")

package com.ru.rennonor.util.extention

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.ru.rennonor.R
import com.ru.rennonor.view.ExpandableSortPopupMenu
import com.ru.rennonor.view.ShoppingTextInputLayout
import app.sorting.SortPeriod

@InverseBindingAdapter(
    attribute = "text",
    event = "android:textAttrChanged"
)
fun getText(view: ShoppingTextInputLayout): String = view.textValue

@BindingAdapter("text")
fun setText(view: ShoppingTextInputLayout, text: String?) {
    // Only a non-null value that differs from the current text is written, so a value just read
    // back through getText is not written again.
    if (text != null && view.textValue != text) {
        view.textValue = text
    }
}

@BindingAdapter("textAttrChanged")
fun setTextChangedListener(view: ShoppingTextInputLayout, attrChanged: InverseBindingListener?) {
    // Each call replaces the view's single onTextChanged callback, and with a null listener the
    // callback does nothing.
    view.onTextChanged = {
        attrChanged?.onChange()
    }
}

@BindingAdapter("textSize")
fun bindTextSize(textView: TextView, size: Int) {
    // The value is taken as dp, e.g. 16 gives 16dp, so it follows screen density but not the
    // user's font scale.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
}

@BindingAdapter("android:src")
fun setImageResource(view: ImageView, @DrawableRes imageResource: Int?) {
    imageResource?.let { view.setImageResource(it) }
}

@BindingAdapter("error")
fun setErrorMode(view: TextView, text: String?) {
    // Null or empty text changes nothing: the view is neither hidden nor given its color back.
    if (!text.isNullOrEmpty()) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
    }
}

@BindingAdapter("android:text")
fun setStringResource(view: TextView, @StringRes stringResource: Int?) {
    // Binds a resource id rather than a string, and null leaves the current text.
    stringResource?.let { view.setText(it) }
}

@BindingAdapter("android:sortType")
fun setSortType(view: ExpandableSortPopupMenu, sortType: SortPeriod?) {
    // As with text, null or an unchanged sort type skips the write.
    if (sortType != null && view.selectedSortType != sortType) {
        view.selectedSortType = sortType
    }
}
