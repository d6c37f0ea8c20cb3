/*
 * Binds one sign-up input row and fills it from a customer object. The TextInputLayout in slot 1
 * has no id entry and is found by its binding tag. executeBindings reads the customer's name and
 * writes it as the input layout's hint. invalidateAll sets bit 2 of mDirtyFlags. executeBindings
 * applies the hint whenever bit 1 or bit 2 is set, then clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.rennonor.data.model.remote.common_model.CustomerDTO;

public class CustomerNameBinding extends ItemSignUpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because slot 1 is the tagged input layout, which the table does not
    // list.
    sViewsWithIds.put(R.id.edit_text, 2);
    sViewsWithIds.put(R.id.hint, 3);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CustomerNameBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root, input layout, edit text and hint.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomerNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Clearing the tag after mapBindings has read it stops the view from being taken for a binding
    // root later.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextView) bindings[3], (TextInputLayout) bindings[1]);this.inputLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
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
      // Bit 2 stands for invalidate everything; the mask 0x3 in executeBindings includes it.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CustomerDTO customer = this.customer;
    // After invalidateAll, mDirtyFlags is 2, and 2 & 3 = 2, which is non-zero, so the hint is
    // rewritten.
    long customerDirtyFlags = dirtyFlags & 0x3L;
    // A null customer gives a null name, and the hint is then cleared rather than skipped.
    String customerName = customerDirtyFlags != 0 && customer != null ? customer.getName() : null;

    if (customerDirtyFlags != 0) {
      // Only runs when a relevant bit was set, so unrelated rebinds leave the hint alone.
      this.inputLayout.setHint(customerName);
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int changeCode) {
    return false;
  }
}
