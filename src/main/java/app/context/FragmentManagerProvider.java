/*
 * Dagger Factory<FragmentManager> that keeps one Activity and, on each get(), asks
 * ActivityModule.fromActivity for a FragmentManager for that activity. checkNotNullFromProvides
 * throws NullPointerException rather than returning null, and nothing is cached, so every get()
 * repeats the lookup.
 */
package app.context;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerProvider implements dagger.internal.Factory<FragmentManager> {
    private final Activity activity;

    public FragmentManagerProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(activity);
    }

    /**
     * Takes the value from the activity via ActivityModule, passed through dagger.internal.Preconditions.e.
     */
    public static FragmentManager provideFragmentManager(Activity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityModule.fromActivity(activity));
    }
}
