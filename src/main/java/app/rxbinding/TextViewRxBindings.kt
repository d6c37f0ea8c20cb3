package app.rxbinding

import android.widget.TextView
import app.rx.base.ViewObservable

/**
 * Each call returns a new observable, and every subscription adds its own TextWatcher to the view.
 */
object TextViewRxBindings {

    /**
     * Create an observable of character sequences for text changes on `view`.
     *
     *
     * *Warning:* The created observable holds strong reference to the `view` until an observer
     * subscribes to it and that observer is unsubscribed.
     *
     * @param view the [TextView] to observe
     */
    fun textChanges(view: TextView): ViewObservable<CharSequence> {
        // Emits only the text, without the edited range.
        return TextChangeObservable.create(view)
    }

    /**
     * Create an observable of text change events for text changes on `view`.
     *
     *
     * *Warning:* The created observable holds strong reference to the `view` until an observer
     * subscribes to it and that observer is unsubscribed.
     *
     * @param view the [TextView] to observe
     */
    fun textChangeEvents(view: TextView): ViewObservable<TextViewTextChangeEvent> {
        return TextChangeEventObservable.create(view)

    }

    /**
     * Create an observable of text change events for text changes on `view`.
     *
     *
     * *Warning:* The created observable holds strong reference to the `view` until an observer
     * subscribes to it and that observer is unsubscribed.
     *
     * @param view the [TextView] to observe
     */
    fun afterTextChangeEvents(view: TextView): ViewObservable<TextViewAfterTextChangeEvent> {
        return AfterTextChangeEventObservable.create(view)

    }
}
