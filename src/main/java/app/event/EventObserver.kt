package app.event

import androidx.lifecycle.Observer

/**
 * An [Observer] for [SingleEvent]s, simplifying the pattern of checking if the [SingleEvent]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [SingleEvent]'s content has not been handled
 */
class EventObserver<E>(private val onEventUnhandledContent: (E) -> Unit) : Observer<SingleEvent<out E>> {

    override fun onChanged(event: SingleEvent<out E>) {
        // Skips the callback for a null event, an already handled one, or content that is itself
        // null.
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
