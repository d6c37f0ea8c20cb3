package app.rxbinding

import android.widget.TextView
import app.rx.base.ViewObservable

internal object TextChangeObservable {
    /**
     * Each call wraps the view in a new, unshared observable.
     */
    fun create(view: TextView): ViewObservable<CharSequence> {
        return CharSequenceChangeObservable(view)
    }
}
