package com.ru.rennonor.ui.main.fragment.scanngo.cart

import app.rxbinding.e_2

/**
 * Maps a text event to its text, using "" when the text is null.
 */
internal object BarcodeTextExtractor : (e_2) -> String {

    override fun invoke(it: e_2): String {
        return it.a()?.toString().orEmpty()
    }

}
