package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stands in for the data-binding generated refresh listener: a pull-to-refresh on a bound
 * SwipeRefreshLayout is handed to the binding together with the source id it was created with.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public RefreshCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }

    public interface Listener {
        void onRefresh(int sourceId);
    }
}
