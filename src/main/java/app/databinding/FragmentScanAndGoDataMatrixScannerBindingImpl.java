/*
 * Connects the DataMatrix scanner screen layout to its views: a toolbar with back and torch
 * buttons, the title, the barcode scanner view, a viewfinder frame and a debug text. mapBindings
 * fills the slots from the id table, the constructor passes them to the parent and then marks the
 * binding dirty. No variables are bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.view.AspectRatioFrameLayout;

public class FragmentScanAndGoDataMatrixScannerBindingImpl extends FragmentScanAndGoDataMatrixScannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 by id; slot 0 is the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.btn_torch, 4);
    sViewsWithIds.put(R.id.scanner, 5);
    sViewsWithIds.put(R.id.viewfinder, 6);
    sViewsWithIds.put(R.id.debug, 7);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1 marks the binding pending until invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentScanAndGoDataMatrixScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentScanAndGoDataMatrixScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order: back button (2), torch button (4), debug (7), scanner (5), title (3), toolbar
    // (1), viewfinder (6).
    super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageButton) bindings[4], (TextView) bindings[7], (BarcodeView) bindings[5], (TextView) bindings[3], (Toolbar) bindings[1], (AspectRatioFrameLayout) bindings[6]);this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Schedules the first executeBindings, after which hasPendingBindings returns false.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Invalidates all variables in the binding.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to evaluate; clearing the flag is the whole rebind.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int changeCode) {
    // Always false, since no observable fields are registered.
    return false;
  }
}
