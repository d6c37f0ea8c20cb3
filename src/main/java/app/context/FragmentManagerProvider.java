package app.context;

import android.app.Activity;

import androidx.fragment.app.h_2;

public final class FragmentManagerProvider implements bv.d_2<h_2> {
    /**
     * Takes the value from the activity via ActivityModule, passed through bv.h_2.e.
     */
    public static h_2 provideFragmentManager(Activity activity) {
        return bv.h_2.e(ActivityModule.fromActivity(activity));
    }
}
