/*
 * Inflates the custom_toast layout, puts the message and background colour on its toast_text view,
 * and shows that view as a short toast.
 */
package com.ru.rennonor.util.extention

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ru.rennonor.R

fun showCustomToast(
    context: Context,
    layoutInflater:LayoutInflater,
    message: String,
    backgroundColor: Int
) {
    val layout: View = layoutInflater.inflate(R.layout.custom_toast, null)

    // The non-null assertion throws if the inflated layout has no toast_text view.
    val text = layout.findViewById<TextView>(R.id.toast_text)!!
    text.text = message
    text.setBackgroundColor(backgroundColor)

    val toast = Toast(context)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = layout
    toast.show()
}
