/*
 * Input helpers for text fields: digit masks installed as text watchers, a reader for the raw
 * phone number, a password toggle driven by a checkbox, and an error style. Each mask turns its
 * underscores into digit slots and keeps the other characters as fixed text. Every call installs a
 * new watcher on the field.
 */
package com.ru.rennonor.util.extention

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.ru.rennonor.R
import password.MaskedPasswordTransformation
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

fun TextInputEditText.setPhoneMask() {
    // Ten digit slots follow the fixed +7 prefix; getPhoneWithoutMask later strips the spaces and
    // brackets.
    val rawPhoneMask = "+7 (___) ___ __ __"
    val slots = UnderscoreDigitSlotsParser().parseSlots(rawPhoneMask)
    MaskFormatWatcher(MaskImpl.createNonTerminated(slots)).installOn(this)
}

fun TextInputEditText.setCardMask() {
    val rawPhoneMask = "___ ___ ___ ____"
    val slots = UnderscoreDigitSlotsParser().parseSlots(rawPhoneMask)
    MaskFormatWatcher(MaskImpl.createNonTerminated(slots)).installOn(this)
}


fun EditText.setDateMask() {
    val rawPhoneMask = "__.__.____"
    val slots = UnderscoreDigitSlotsParser().parseSlots(rawPhoneMask)
    MaskFormatWatcher(MaskImpl.createNonTerminated(slots)).installOn(this)
}

fun TextInputEditText.setDateMask() {
    val rawPhoneMask = "__.__.____"
    val slots = UnderscoreDigitSlotsParser().parseSlots(rawPhoneMask)
    MaskFormatWatcher(MaskImpl.createNonTerminated(slots)).installOn(this)
}

/**
 * The same 13 digit slots as setCardMask, grouped four, four, four and one, matching the grouping
 * that setCard displays.
 */
fun TextInputEditText.setAlternativeCardMask() {
    val rawPhoneMask = "____ ____ ____ _"
    val slots = UnderscoreDigitSlotsParser().parseSlots(rawPhoneMask)
    MaskFormatWatcher(MaskImpl.createNonTerminated(slots)).installOn(this)
}

// Keeps only '+' and digits of the entered phone
fun TextInputEditText.getPhoneWithoutMask():String {
   // Example: "+7 (912) 345 67 89" becomes "+79123456789", and empty text gives "".
   return this.text.toString().toCharArray().filter {it in "+0123456789"}.fold("") {accumulator, it  -> accumulator + it }
}

/**
 * The field starts masked; the checkbox's click listener shows plain text when checked and masks
 * it again when unchecked.
 */
fun TextInputEditText.setPasswordMask(chbPasswordVisible: CheckBox) {
    this.transformationMethod = MaskedPasswordTransformation()
    var cursorPosition=0
    chbPasswordVisible.setOnClickListener { view ->
        cursorPosition=this.selectionStart
        if (!chbPasswordVisible.isChecked)
            this.transformationMethod = MaskedPasswordTransformation()
        else
            this.transformationMethod = null
        this.setSelection(cursorPosition) }
}



/**
 * Marks the field by tinting its text yellow and showing textViewError with the message; the
 * overload without a message leaves whatever text textViewError already holds.
 */
fun TextInputEditText.setError(textViewError: TextView, textError: String) {
        val color = ContextCompat.getColor(context,R.color.yellow)
        this.setTextColor(color)
        textViewError.text = textError
        textViewError.visibility = View.VISIBLE
}

fun TextInputEditText.setError(textViewError: TextView, @StringRes textErrorId: Int) {
        val color = ContextCompat.getColor(context,R.color.yellow)
        this.setTextColor(color)
        textViewError.text = context.getString(textErrorId)
        textViewError.visibility = View.VISIBLE
}

fun TextInputEditText.setError(textViewError: TextView) {
        val color = ContextCompat.getColor(context,R.color.yellow)
        this.setTextColor(color)
        textViewError.visibility = View.VISIBLE
}
