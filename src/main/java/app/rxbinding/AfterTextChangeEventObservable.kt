package app.rxbinding

import android.widget.TextView
import app.rx.base.ViewObservable

internal object AfterTextChangeEventObservable {
    /**
     * Each call wraps the view in a new, unshared observable.
     */
    fun create(view: TextView): ViewObservable<TextViewAfterTextChangeEvent> {
        return AfterTextChangeObservable(view)
    }
}
