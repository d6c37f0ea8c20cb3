package com.ru.rennonor.util.rx

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * Text of an EditText as a stream of strings, the current text first.
 */
object RxEditText {
    @JvmStatic
    fun from(editText: EditText): Observable<String> =
        RxTextView.textChanges(editText).map { it.toString() }
}
