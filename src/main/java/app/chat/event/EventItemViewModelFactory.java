/*
 * Dagger factory that builds a new EventItemViewModel with no arguments on every call; the factory
 * itself is a single instance created lazily on first use.
 */
package app.chat.event;

import dagger.internal.Factory;

import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;

public final class EventItemViewModelFactory implements Factory<EventItemViewModel> {
    public static EventItemViewModelFactory getInstance() {
        return EventItemViewModelFactory.InstanceHolder.INSTANCE;
    }

    public static EventItemViewModel createViewModel() {
        return new EventItemViewModel();
    }

    @Override
    public EventItemViewModel get() {
        return createViewModel();
    }

    /**
     * The JVM creates INSTANCE only when getInstance first loads this holder class, and it does so
     * only once.
     */
    private static final class InstanceHolder {
        private static final EventItemViewModelFactory INSTANCE = new EventItemViewModelFactory();

        private InstanceHolder() {
        }
    }
}
