/*
 * Binds a layout of a ViewPager2, a ProgressBar and a counter TextView to the fields of
 * RateReceiptFragmentBinding, with nothing observed and no expressions to run. The constructor
 * maps four slots, hands three to the superclass, keeps the root and calls invalidateAll.
 * executeBindings then only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ViewPagerCounterBinding extends RateReceiptFragmentBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only the ids in sViewsWithIds and the root in slot 0 are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.counter, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;
  public ViewPagerCounterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPagerCounterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which is why onFieldChange can return false for every id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Setting 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
