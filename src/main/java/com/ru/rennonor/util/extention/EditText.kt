package com.ru.rennonor.util.extention

import android.text.TextWatcher
import android.widget.EditText

/**
 * Sets the text with the given watcher detached, so it does not see this change, then re-attaches it.
 */
fun EditText.setTextWithoutWatcher(text: String, watcher: TextWatcher) {
    removeTextChangedListener(watcher)
    setText(text)
    addTextChangedListener(watcher)
}
