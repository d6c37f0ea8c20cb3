package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the data-binding generated lambda listener: a bound () -> Unit callback (such as
 * SearchToolbar.onBackPressed) is handed to the binding together with the source id it was created
 * with.
 */
public final class BackPressedCallback implements Function0<Unit> {
    final BackPressedListener mListener;
    final int mSourceId;

    public BackPressedCallback(BackPressedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.handleBackPressed(mSourceId);
    }

    public interface BackPressedListener {
        Unit handleBackPressed(int sourceId);
    }
}
