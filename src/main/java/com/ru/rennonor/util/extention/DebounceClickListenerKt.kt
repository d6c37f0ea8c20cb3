/*
 * Wraps a lambda in the debouncing listener types and installs it, so repeat events within the
 * listener's interval reach the lambda once. Each call replaces any earlier listener.
 */
package com.ru.rennonor.util.extention

import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

fun View.setOnDebounceClickListener(click: (View) -> Unit) {
    object : DebounceClickListener() {
        override fun onDebounceClick(view: View) = click(view)
    }.also { this.setOnClickListener(it) }
}

fun SwitchCompat.setOnDebounceCheckedChangeListener(click: (View, Boolean) -> Unit) {
    object : DebounceOnCheckedChangeListener() {
        override fun onDebounceChecked(view: CompoundButton, isChecked: Boolean) = click(view, isChecked)
    }.also { this.setOnCheckedChangeListener(it) }
}
