/*
 * Connects the confirmation-code screen layout to its views. Seventeen child views are found by
 * id: a header image, six single-character code fields, error and description texts, a resend link
 * and three buttons. They are handed to the parent class in its parameter order. The layout binds
 * no variables, so the dirty flag only marks a pending rebind; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ConfirmCodeBinding extends EmailBottomPagerItemTwoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 11 hold the six code fields code_1 to code_6, in order; edit_code in slot 5 is
   * their container.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.step_two, 3);
    sViewsWithIds.put(R.id.label2, 4);
    sViewsWithIds.put(R.id.edit_code, 5);
    sViewsWithIds.put(R.id.code_1, 6);
    sViewsWithIds.put(R.id.code_2, 7);
    sViewsWithIds.put(R.id.code_3, 8);
    sViewsWithIds.put(R.id.code_4, 9);
    sViewsWithIds.put(R.id.code_5, 10);
    sViewsWithIds.put(R.id.code_6, 11);
    sViewsWithIds.put(R.id.tv_email_error2, 12);
    sViewsWithIds.put(R.id.tv_description2, 13);
    sViewsWithIds.put(R.id.resend_code_button, 14);
    sViewsWithIds.put(R.id.btn_confirm_2, 15);
    sViewsWithIds.put(R.id.btn_confirm, 16);
    sViewsWithIds.put(R.id.btn_change_email, 17);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Set to -1 so the binding reads as pending until the constructor's invalidateAll replaces it
   * with 1.
   */
  private long mDirtyFlags = -1L;

  public ConfirmCodeBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots: the root plus the seventeen ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ConfirmCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three buttons are passed first, in reverse slot order (17, 16, 15), then the code fields
    // 6 to 11. They are followed by containers and texts in an order of their own; for example,
    // slot 14 (resend_code_button) is passed as a TextView, not a Button.
    super(bindingComponent, root, 0, (Button) bindings[17], (Button) bindings[16], (Button) bindings[15], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[14], (LinearLayout) bindings[3], (TextView) bindings[13], (TextView) bindings[12]);this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings.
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
      // No expressions to evaluate, so only the flag is reset.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int changeCode) {
    // A local field count of 0 means there are no observed fields to react to.
    return false;
  }
}
