package app.rxbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.android.MainThreadDisposable
import app.rx.base.ViewObservable
import io.reactivex.Observer

internal class AfterTextChangeObservable(private val view: TextView) :
    ViewObservable<TextViewAfterTextChangeEvent>() {
    override fun subscribeActual(observer: Observer<in TextViewAfterTextChangeEvent>) {
        val listener = AfterTextChangeListener(view, observer)
        // onSubscribe comes before the watcher is added, so the observer holds the disposable
        // before any text event can reach it.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    /**
     * editableText is null when the view's text is not editable, which is why the event's editable
     * is nullable.
     */
    override val initialValue: TextViewAfterTextChangeEvent
        get() = TextViewAfterTextChangeEvent(view, view.editableText)

    private class AfterTextChangeListener(
        private val view: TextView,
        private val observer: Observer<in TextViewAfterTextChangeEvent>
    ) : MainThreadDisposable(), TextWatcher {
        // Removing the watcher drops the view's reference to the observer.
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            observer.onNext(TextViewAfterTextChangeEvent(view, s))
        }

    }
}
