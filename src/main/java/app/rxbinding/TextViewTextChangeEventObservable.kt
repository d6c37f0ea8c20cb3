package app.rxbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.android.MainThreadDisposable
import app.rx.base.ViewObservable
import io.reactivex.Observer

internal class TextViewTextChangeEventObservable(private val view: TextView) :
    ViewObservable<TextViewTextChangeEvent>() {
    override fun subscribeActual(observer: Observer<in TextViewTextChangeEvent>) {
        val listener = TextChangeListener(view, observer)
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    /**
     * The initial event carries the full current text with start, before and count all zero, since
     * no edit range applies.
     */
    override val initialValue: TextViewTextChangeEvent
        get() = TextViewTextChangeEvent(view, view.text, 0, 0, 0)

    private class TextChangeListener(
        private val view: TextView,
        private val observer: Observer<in TextViewTextChangeEvent>
    ) : MainThreadDisposable(), TextWatcher {
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // The count characters from start replaced before old ones; typing one letter at index 5
        // gives start 5, before 0, count 1.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Events stop reaching the observer once it has disposed.
            if (!isDisposed) {
                observer.onNext(
                    TextViewTextChangeEvent(
                        view, s, start, before,
                        count
                    )
                )
            }
        }

        override fun afterTextChanged(editable: Editable) {}

    }
}
