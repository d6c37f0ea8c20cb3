/*
 * Concrete data binding under FragmentScanNGoQrScannerBinding for a scanner screen. The
 * constructor resolves the root and seven id-tagged children, including the barcode view and its
 * viewfinder frame, into an eight-slot array. It passes the seven children to the base, keeps the
 * root, and flags a rebind. The dirty flag is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ScannerBinding extends FragmentScanNGoQrScannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.btn_torch, 4);
    sViewsWithIds.put(R.id.scanner, 5);
    sViewsWithIds.put(R.id.viewfinder, 6);
    sViewsWithIds.put(R.id.btn_skip, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public ScannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
  }

  private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: back button 2, skip 7, torch 4,
    // scanner 5, title 3, toolbar 1, viewfinder 6. Each cast must match the inflated view's type
    // or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageButton) bindings[4]
        , (com.journeyapps.barcodescanner.BarcodeView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.ru.rennonor.view.AspectRatioFrameLayout) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag, on the next line, records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
