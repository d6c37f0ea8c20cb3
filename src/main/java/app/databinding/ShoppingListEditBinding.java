/*
 * Binds the shopping list items screen to a ShoppingItemsViewModel with two observed LiveData
 * values. The new list name is shown in inputLayoutSearch and written back from it, and the
 * refreshing flag drives the SwipeRefreshLayout. LiveData changes reach onFieldChange(), which
 * sets a dirty bit, while setViewModel() and invalidateAll() set other bits. executeBindings()
 * snapshots the bits, re-reads and re-registers only the affected values, and pushes them to the
 * views. User edits flow back through textWatcher, and pull-to-refresh reaches the view model
 * through RefreshCallback and onRefresh().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsViewModel;
import com.ru.rennonor.util.extention.BindingAdaptersKt;
import com.ru.rennonor.view.ShoppingTextInputLayout;

import callback.RefreshCallback;

public class ShoppingListEditBinding extends ShoppingItemsBinding implements RefreshCallback.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 3 to 12 are mapped by id. Slots 1 and 2, the swipe layout and the input layout, have no
   * entry here and are located by mapBindings through their binding tags, which is why the
   * constructor clears those tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.ru.rennonor.R.id.toolbar, 3);
    sViewsWithIds.put(com.ru.rennonor.R.id.ivBack, 4);
    sViewsWithIds.put(com.ru.rennonor.R.id.ivEdit, 5);
    sViewsWithIds.put(com.ru.rennonor.R.id.tvDone, 6);
    sViewsWithIds.put(com.ru.rennonor.R.id.tvShoppingListName, 7);
    sViewsWithIds.put(com.ru.rennonor.R.id.tvDescription, 8);
    sViewsWithIds.put(com.ru.rennonor.R.id.rvShoppingItems, 9);
    sViewsWithIds.put(com.ru.rennonor.R.id.fabAddShoppingList, 10);
    sViewsWithIds.put(com.ru.rennonor.R.id.editSoppingListNameGroup, 11);
    sViewsWithIds.put(com.ru.rennonor.R.id.snackBarContainer, 12);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Built once in the constructor, and attached in executeBindings() only when flag 3 is set.
   */
  @NonNull
  private final SwipeRefreshLayout.OnRefreshListener mboundView1androidxswiperefreshlayoutwidgetSwipeRefreshLayoutOnRefreshListener;
  // Writes the edited list name back into the view model.
  private InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String newValue = BindingAdaptersKt.getText(inputLayoutSearch);
          ShoppingItemsViewModel viewModel = ShoppingListEditBinding.this.viewModel;
          if (viewModel != null) {
              MutableLiveData<String> viewModelNewShoppingListName = viewModel.getNewShoppingListName();
              if (viewModelNewShoppingListName != null) {
                  viewModelNewShoppingListName.setValue(newValue);
              }
          }
      }
  };


  public ShoppingListEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 covers root slot 0 plus slots 1 to 12 used by the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ShoppingListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two observed slots, 0 for the name and 1 for
    // refreshing, used by onFieldChange() and the updateLiveDataRegistration() calls in executeBindings().
    super(bindingComponent, root, 2
        , (Group) bindings[11]
        , (FloatingActionButton) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[9]
        , (ShoppingTextInputLayout) bindings[2]
        , (CoordinatorLayout) bindings[12]
        , (SwipeRefreshLayout) bindings[1]
        , (Toolbar) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.inputLayoutSearch.setTag(null);
    // Source id 1 is passed to the callback, but onRefresh ignores it.
    this.mboundView1androidxswiperefreshlayoutwidgetSwipeRefreshLayoutOnRefreshListener = new RefreshCallback(this, 1);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 is set. The next executeBindings() re-reads both values, since 0xd and 0xe both contain
        // 0x8, and attaches the listeners.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false and leaves the binding
    // unchanged, and a value of the wrong type fails the cast.
    if (com.ru.rennonor.BR.viewModel == variableId) {
      setViewModel((ShoppingItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ShoppingItemsViewModel viewModel) {
    // The field is written before the flag is raised, so the pass requested below reads the new
    // view model.
    this.viewModel = viewModel;
    synchronized(this) {
        // Flag 2 makes executeBindings() re-read both LiveData values, since it is in 0xd and 0xe, but does not
        // re-attach listeners.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  private boolean onChangeNewName(MutableLiveData<String> ViewModelNewShoppingName, int fieldId) {
    // LiveData registrations report field id 0. Any other id is ignored and returns false, so no
    // rebind is requested for it.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
    // Follows the same rule as onChangeNewName, but sets flag 1, so only the refreshing value is
    // re-read.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the updateLiveDataRegistration() calls in executeBindings(). The casts assume slot 0 holds the name and
    // slot 1 the refreshing flag.
    switch (localFieldId) {
      case 0 :
        return onChangeNewName((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

    @Override
    public final void onRefresh(int sourceId) {
        ShoppingItemsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives while this pass runs
      // sets fresh bits and is handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ShoppingItemsViewModel viewModel = this.viewModel;
        boolean viewModelRefreshingGet = false;
        String viewModelNewShoppingListNameGet = null;

        // Worked case: when only the refreshing LiveData changes, dirtyFlags is 0x2. 0x2 & 0xd is
        // 0, so the name is neither re-read nor set. 0x2 & 0xe is nonzero, so the refreshing value
        // is re-read and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> viewModelNewShoppingListName = null;
                if (viewModel != null) {
                    viewModelNewShoppingListName = viewModel.getNewShoppingListName();
                }
                // Registering slot 0 on every pass moves the observer to the current LiveData.
                // With a null view model it passes null, which drops the old registration.
                updateLiveDataRegistration(0, viewModelNewShoppingListName);
                if (viewModelNewShoppingListName != null) {
                    viewModelNewShoppingListNameGet = viewModelNewShoppingListName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(1, viewModelRefreshing);
                // safeUnbox maps a missing view model, LiveData or value to false, so the spinner
                // is turned off rather than left as it was.
                viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // A null name from a missing view model or LiveData is still passed to setText.
            BindingAdaptersKt.setText(this.inputLayoutSearch, viewModelNewShoppingListNameGet);
        }
        // Flag 3 is set only by invalidateAll(), so the watcher and refresh listener are not re-attached when
        // the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdaptersKt.setTextChangedListener(this.inputLayoutSearch, textWatcher);
            this.swipeRefreshLayout.setOnRefreshListener(this.mboundView1androidxswiperefreshlayoutwidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
  }
  /**
   * The all-ones start value is replaced by 8 when the constructor calls invalidateAll(), so the
   * first pass sees only flag 3.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.newShoppingListName
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
