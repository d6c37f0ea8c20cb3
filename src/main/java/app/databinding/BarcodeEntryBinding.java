/*
 * Binds the manual barcode entry layout to its generated base class. The public constructor
 * gathers the views with mapBindings. The private constructor passes the three mapped views up and
 * keeps the root LinearLayout. The dirty flag only records whether a rebind is pending:
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ru.rennonor.R;

/**
 * Holds the manual barcode edit text and its two buttons. Nothing is observed, so onFieldChange() always
 * returns false.
 */
public class BarcodeEntryBinding extends BottomSheetManualBarcodeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root, which is why the array size passed below is 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.edit_barcode, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_add, 3);
  }
  private final LinearLayout rootLayout;

  public BarcodeEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BarcodeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor's parameter order differs from the slot order, so each cast must use
    // the slot given in sViewsWithIds. For example, the add button sits in slot 3 but is passed
    // first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
