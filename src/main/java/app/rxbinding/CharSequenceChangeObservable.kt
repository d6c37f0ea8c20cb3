package app.rxbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.android.MainThreadDisposable
import app.rx.base.ViewObservable
import io.reactivex.Observer

internal class CharSequenceChangeObservable(private val view: TextView) : ViewObservable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        val listener = CharSequenceChangeListener(view, observer)
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    /**
     * Read at call time, so it reflects the latest text.
     */
    override val initialValue: CharSequence
        get() = view.text

    private class CharSequenceChangeListener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) :
        MainThreadDisposable(), TextWatcher {
        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        /**
         * Fires for every edit, before afterTextChanged, so emissions may come in quick bursts
         * while typing.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                observer.onNext(s)
            }
        }

    }
}
