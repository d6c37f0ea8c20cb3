/*
 * Binds a ConstraintLayout-rooted layout to a view model whose three LiveData values drive a
 * list's visibility, an image and a text, and keeps an included binding in step. Setting the view
 * model, or a change in any observed LiveData, sets a bit in dirtyFlags and leads to a rebind.
 * executeBindings takes and clears those bits, re-reads only the values whose bits are set, moves
 * the LiveData observers and pushes the values through binding adapters. LiveData updates arrive
 * only while a lifecycle owner is set, and setLifecycleOwner also passes that owner to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingsKt;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListFragmentFragmentViewModel;
import com.ru.rennonor.util.extention.BindingAdaptersKt;

public class ProductsListFragmentBinding extends FragmentProductsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The bits 0x1, 0x2 and 0x4 mark local fields 0, 1 and 2 as changed, 0x8 marks field 3, 0x10
   * marks a new view model and 0x20 a full invalidation; the field starts with every bit set.
   */
  private long dirtyFlags = -1;

  static {
    includes = new ViewDataBinding.IncludedLayouts(8);
    // The view in slot 4 holds an include tagged dialog_sort_by, whose binding is created from
    // R.layout.dialog_sort_by and stored in slot 5.
    includes.setIncludes(4, new String[] {"dialog_sort_by"}, new int[] {5}, new int[] {R.layout.dialog_sort_by});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.products, 6);
    // Only slots 6 and 7 are located by id; mapBindings fills the other slots from the views'
    // binding tags, which the constructor clears afterwards.
    viewsWithIds.put(R.id.bottomSheetContainer, 7);
  }

  public ProductsListFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending changes in the included binding also count as pending work for this binding.
    if(includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  private boolean onDialogChanged(DialogSortByBinding dialog, int dirty) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags as they
    // are.
    if(dirty == 0) {
      synchronized (this) {
        // 0x8 is in none of the masks that executeBindings tests, so this bit alone re-reads no
        // value, and the pass still ends by running the included binding.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onFlagChanged(LiveData<Boolean> flag, int dirty) {
    if(dirty == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onCountChanged(LiveData<Integer> count, int dirty) {
    if(dirty == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onSecondCountChanged(LiveData<Integer> count, int dirty) {
    if(dirty == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The case numbers match the ids that executeBindings gives to updateLiveDataRegistration: 0
    // for the sort icon, 1 for the sort title and 2 for has-product-types; case 3 expects the
    // included DialogSortByBinding.
    switch(localFieldId) {
      case 0 : {
        return onCountChanged((LiveData<Integer>) variable, fieldId);
      }
      case 1:
      return onSecondCountChanged((LiveData<Integer>) variable, fieldId);
      case 2:
      return onFlagChanged((LiveData<Boolean>) variable, fieldId);
      case 3:
      return onDialogChanged((DialogSortByBinding) variable, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding has its own observers, so it gets the same owner for its LiveData
    // updates to be delivered.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable ProductsListFragmentFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x10 is in all three read masks, so a new view model makes the next pass re-read the icon,
      // the title and the visibility.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    // This schedules executeBindings instead of running it at once, so several setter calls made
    // before the pass are handled together.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntSortIconRes = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelSortTitleRes = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasProductTypes = false;
    com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListFragmentFragmentViewModel viewModel = this.mViewModel;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelSortIconResValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasProductTypes = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelSortTitleResValue = null;

    if ((dirtyFlags & 0x37L) != 0) {
      // Example: if only the sort-icon LiveData fired, dirtyFlags is 0x1; 0x1 & 0x31 is non-zero
      // while 0x1 & 0x32 and 0x1 & 0x34 are both zero, so only the image is updated.
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.getSortIconRes()
            viewModelIntSortIconRes = viewModel.getSortIconRes();
          }
        // This points observer slot 0 at the current LiveData, or detaches it when there is no
        // view model, so later changes arrive as case 0 of onFieldChange.
        updateLiveDataRegistration(0, viewModelIntSortIconRes);


          if (viewModelIntSortIconRes != null) {
            // read viewModel.getSortIconRes().getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelSortIconResValue = viewModelIntSortIconRes.getValue();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.getSortTitleRes()
            viewModelSortTitleRes = viewModel.getSortTitleRes();
          }
        updateLiveDataRegistration(1, viewModelSortTitleRes);


          if (viewModelSortTitleRes != null) {
            // read viewModel.getSortTitleRes().getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelSortTitleResValue = viewModelSortTitleRes.getValue();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.getHasProductTypes()
            viewModelHasProductTypes = viewModel.getHasProductTypes();
          }
        updateLiveDataRegistration(2, viewModelHasProductTypes);


          // safeUnbox turns a null Boolean into false, so the adapter receives false when there is
          // no view model or no value yet.
          if (viewModelHasProductTypes != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasProductTypes().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasProductTypes = ViewDataBinding.safeUnbox(viewModelHasProductTypes.getValue());
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {
      ViewBindingsKt.setVisibleOrGone(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelHasProductTypes);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The icon and title resource ids are passed as Integer objects and can be null when the
      // view model or its value is missing.
      BindingAdaptersKt.setImageResource(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelSortIconResValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdaptersKt.setStringResource(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelSortTitleResValue);
    }
    executeBindingsOn(includedToolbar);
  }

  private ProductsListFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable local fields, which matches the four cases handled in
    // onFieldChange.
    super(bindingComponent, root, 4, (CoordinatorLayout) bindings[7]
      , (FrameLayout) bindings[4]
      , (RecyclerView) bindings[1]
      , (AppCompatImageView) bindings[2]
      , (RecyclerView) bindings[6]
      , (AppCompatTextView) bindings[3]
      , (DialogSortByBinding) bindings[5]
      );
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    // Links the included binding to this one, so rebind requests raised inside it are handled
    // through this binding.
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    // rebind variables
    this.invalidateAll();
  }
}
