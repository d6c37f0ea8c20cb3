/*
 * Connects the FAQ screen's view model to a constraint-layout root that holds an empty-state text,
 * a progress bar and a swipe-to-refresh container. Three Boolean LiveData values from the view
 * model (emptyState, loadingProgress, refreshProgress) are registered in observable slots 0 to 2.
 * A change to one of them, a new view model, or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads only the values whose bits are set and updates
 * visibility and the refreshing indicator. A pull-to-refresh gesture comes back through onRefresh,
 * which calls refresh on the current view model if one is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaqFragmentBinding extends FragmentFaqBinding implements callback.RefreshCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these three views are found by id. refreshLayout, progressBar and emptyText are
        // reached through binding tags in slots 1 to 3, and the constructor clears those tags.
        sViewsWithIds.put(com.ru.rennonor.R.id.coordinatorLayout, 4);
        sViewsWithIds.put(com.ru.rennonor.R.id.ivBack, 5);
        sViewsWithIds.put(com.ru.rennonor.R.id.rvFaq, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public FaqFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the tagged views, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FaqFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots; it must cover slots 0 to 2 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clearing the binding tags after lookup leaves the views untagged once they are held in
        // fields.
        this.emptyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        onRefreshListener = new callback.RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is slot 0 (emptyState), 0x2 is slot 1 (loadingProgress), 0x4 is
                // slot 2 (refreshProgress), 0x8 means the view model was replaced, and 0x10 means
                // a full rebind. Plain assignment is enough here because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set. All three LiveData branches include 0x8 in their
            // masks, so all three are re-read from the new model and re-registered. The refresh
            // listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        // The views change on the next executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is emptyState, 1 is
        // loadingProgress and 2 is refreshProgress. Each handler sets that slot's bit. Returning
        // true asks the base class for a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshingData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        // Only fieldId 0 is counted as a change. Any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RefreshingData, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorData, int fieldId) {
        // Same rule for slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is set, the refresh gesture is dropped.
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // method runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel viewModel = this.viewModel;
        boolean emptyStateVisible = false;
        boolean loadingVisible = false;
        boolean refreshing = false;

        // 0x1f covers every bit; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a new emptyState value sets only 0x1. 0x1 & 0x19 is non-zero, but 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only this branch runs, and only emptyText is
            // updated below.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                // Re-registering slot 0 moves the observer to the current LiveData. A null
                // LiveData drops the old observation.
                updateLiveDataRegistration(0, viewModelEmptyState);
                // safeUnbox turns a missing LiveData or a null value into false.
                emptyStateVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingProgress = null;
                if (viewModel != null) {
                    // read viewModel.loadingProgress
                    viewModelLoadingProgress = viewModel.getLoadingProgress();
                }
                // Slot 1 follows loadingProgress in the same way.
                updateLiveDataRegistration(1, viewModelLoadingProgress);
                loadingVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingProgress != null ? viewModelLoadingProgress.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshProgress = null;
                if (viewModel != null) {
                    // read viewModel.refreshProgress
                    viewModelRefreshProgress = viewModel.getRefreshProgress();
                }
                // Slot 2 follows refreshProgress in the same way.
                updateLiveDataRegistration(2, viewModelRefreshProgress);
                refreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshProgress != null ? viewModelRefreshProgress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same 0x19 mask as the read, so the view is only touched when a fresh value
            // was computed.
            app.ui.ViewBindingsKt.setVisibleOrGone(this.emptyText, emptyStateVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.ui.ViewBindingsKt.setVisibleOrGone(this.progressBar, loadingVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener does not depend on the view model, so it is set only on a full rebind.
            this.refreshLayout.setOnRefreshListener(onRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Also runs on a view-model swap (0x8). A new model without refreshProgress passes
            // false and stops the indicator.
            this.refreshLayout.setRefreshing(refreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
