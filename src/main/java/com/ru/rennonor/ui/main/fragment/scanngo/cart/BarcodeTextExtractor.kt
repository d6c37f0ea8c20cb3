/*
 * Turns each after-text-change event into the field's current text, using an empty string when the
 * editable is null.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

internal object BarcodeTextExtractor : (TextViewAfterTextChangeEvent) -> String {

    override fun invoke(it: TextViewAfterTextChangeEvent): String {
        return it.editable?.toString().orEmpty()
    }

}
