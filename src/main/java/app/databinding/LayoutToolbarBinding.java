/*
 * Builds a toolbar layout's views into a data binding object with no variables. A static table
 * assigns ids to slots 1 to 5, the public constructor has mapBindings fill a 6-slot array, and the
 * private constructor casts the slots into ScanAndGoCheckoutSuccessBinding's fields. The dirty
 * flag only tracks the first pass, which invalidateAll schedules, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class LayoutToolbarBinding extends ScanAndGoCheckoutSuccessBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * View id to slot; slot 0 is the root ConstraintLayout, hence the array size of 6 for 5 entries.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * -1 sets all bits, so the binding reports pending work until its first pass.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout root;

  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.btn_back, 2);
    viewsWithIds.put(R.id.title, 3);
    viewsWithIds.put(R.id.subtitle, 4);
    viewsWithIds.put(R.id.btn_done, 5);
  }

  public LayoutToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // No observables are tracked (count 0), so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private LayoutToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Argument order follows the superclass: back button slot 2, done button 5, subtitle 4, title
    // 3, toolbar 1. A view of the wrong type throws at its cast.
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (Button) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (Toolbar) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Runs last, so the first scheduled pass only starts once root and its tag are set.
    invalidateAll();
  }
}
