/*
 * Binds the editable form field layout to typed fields. mapBindings sorts the views under root
 * into an eight-slot array by the ids below, with slot 0 as the root. The private constructor
 * hands slots 1 to 7 to the base class in that class's own parameter order. Since the layout binds
 * no expressions, invalidateAll and executeBindings only set and clear a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;

public class EditFormBinding extends ItemMeltavoProfileCheckboxFieldBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.input_layout, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.images, 3);
    sViewsWithIds.put(R.id.approved, 4);
    sViewsWithIds.put(R.id.not_approved, 5);
    sViewsWithIds.put(R.id.edit_email, 6);
    sViewsWithIds.put(R.id.checkbox_container, 7);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EditFormBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are passed out of order to match the base constructor: approved (4) first, then
    // checkbox_container (7), edit (2), edit_email (6), images (3), input_layout (1) and
    // not_approved (5).
    super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[7]
        , (TextInputEditText) bindings[2]
        , (ImageView) bindings[6], (LinearLayout) bindings[3]
        , (TextInputLayout) bindings[1]
        , (ImageView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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

  /**
   * No observable fields are registered here, so any change report returns false and triggers no
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
