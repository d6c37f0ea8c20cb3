/*
 * Binds a text field layout with a FrameLayout root to MeltavoProfileTextFieldBinding. mapBindings
 * fills a three-slot array. The private constructor passes slots 2 and 1 up as the edit text and
 * its input layout, and keeps slot 0 as the root. The dirty flag only marks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ru.rennonor.R;

/**
 * Binds a FrameLayout root plus an input layout and its edit text. Nothing is observed, so onFieldChange()
 * returns false.
 */
public class InputFieldBinding extends MeltavoProfileTextFieldBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.input_layout, 1);
    sViewsWithIds.put(R.id.edit, 2);
  }
  private final FrameLayout rootLayout;

  public InputFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slots are allocated for this binding.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
      // Clearing the flag under the same lock that hasPendingBindings() uses makes it report false
      // once this pass has run.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is replaced by 1 when the constructor calls invalidateAll().
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
