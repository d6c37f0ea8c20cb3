/*
 * Binds the shopping-list screen to ShoppingListViewModel. The sort popup follows the
 * currentSortType LiveData, the refresh spinner follows the refreshing LiveData, and a
 * pull-to-refresh is forwarded to the view model's onRefresh. Four dirty bits collect changes from
 * the two LiveData slots, setViewModel and invalidateAll. executeBindings consumes them and, by
 * mask, updates only the views whose inputs changed. The refresh listener is built once in the
 * constructor and set on the SwipeRefreshLayout only on a full invalidation, which the constructor
 * triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.RefreshCallback;
import app.sorting.SortPeriod;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListViewModel;

public class ShoppingListFragmentBinding extends ShoppingListsBinding implements RefreshCallback.Listener   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are absent because the constraint layout, swipe layout and sort popup are
        // located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivSort, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvDescriptionHint, 7);
        sViewsWithIds.put(R.id.rvShoppingList, 8);
        sViewsWithIds.put(R.id.fabAddShoppingList, 9);
        sViewsWithIds.put(R.id.snackBarContainer, 10);
    }
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ShoppingListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the three tagged views at 0 to 2 and the eight ids at 3 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoppingListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for currentSortType and 1 for refreshing, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ru.rennonor.view.ExpandableSortPopupMenu) bindings[2]
            , (com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.sortPopupMenu.setTag(null);
        this.constraintLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        // The listener is created just before this call, so the first rebind, which sees flag 0x8,
        // has a non-null listener to set.
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass; on its own it passes masks 0xd, 0xe and 0x8 in
                // executeBindings, so every view is refreshed and the listener is set.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is currentSortType and 1
        // is refreshing.
        switch (localFieldId) {
        case 0 :
            return onChangeSortType((MutableLiveData<SortPeriod>) object, fieldId);
        case 1 :
            return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortType(MutableLiveData<SortPeriod> sortType, int fieldId) {
        // Only a value change (fieldId 0) dirties the sort popup; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(MutableLiveData<Boolean> refreshing, int fieldId) {
        // The refreshing LiveData follows the same rule, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not used; the view model is read once, so the null check and the call see the
     * same object, and a pull made before any view model is set does nothing.
     */
    @Override
    public final void onRefresh(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ShoppingListViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    @Override
    public void setViewModel(@Nullable ShoppingListViewModel viewModel) {
        // The new model is seen at the next rebind, where bit 0x4 makes that pass re-read both
        // LiveData values and re-register both slots.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes arriving mid-pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelRefreshing = null;
        SortPeriod viewModelCurrentSortTypeGetValue = null;
        ShoppingListViewModel viewModel = this.viewModel;
        boolean javaLangBooleanViewModelRefreshingGetValue = false;
        LiveData<SortPeriod> viewModelCurrentSortType = null;

        // 0xf is any bit at all; inside it, 0xd is 0x1|0x4|0x8 for the sort type and 0xe is
        // 0x2|0x4|0x8 for refreshing. Example: when only refreshing fires, flags are 0x2; 0x2 &
        // 0xd is 0, so the popup is left alone, while 0x2 & 0xe is 0x2, so the spinner is updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.currentSortType
                    if (viewModel != null) {
                        viewModelCurrentSortType = viewModel.getCurrentSortType();
                    }
                    // Registering even a null LiveData detaches slot 0 from the LiveData of a
                    // previous view model.
                    updateLiveDataRegistration(0, viewModelCurrentSortType);

                    if (viewModelCurrentSortType != null) {
                        // read viewModel.currentSortType.getValue()
                        viewModelCurrentSortTypeGetValue = viewModelCurrentSortType.getValue();
                    }
                }
                // safeUnbox below turns a missing LiveData or a null value into false, so the
                // spinner is then shown as not refreshing.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.refreshing
                    if (viewModel != null) {
                        viewModelRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshing);

                    // read ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    javaLangBooleanViewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null sort type is passed to the setSortType adapter unchanged.
            com.ru.rennonor.util.extention.BindingAdaptersKt.setSortType(this.sortPopupMenu, viewModelCurrentSortTypeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is set only on full passes.
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(javaLangBooleanViewModelRefreshingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentSortType
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
