package app.rxbinding

import android.widget.TextView
import app.rx.base.ViewObservable

internal object TextChangeEventObservable {
    /**
     * Each call wraps the view in a new, unshared observable.
     */
    fun create(view: TextView): ViewObservable<TextViewTextChangeEvent> {
        return TextViewTextChangeEventObservable(view)
    }
}
