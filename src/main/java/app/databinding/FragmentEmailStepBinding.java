/*
 * Builds the email step page's views into a data binding object. The static id table assigns slots
 * 1 to 11, the public constructor has mapBindings fill a 12-slot array from the root, and the
 * private constructor casts each slot into the superclass field of matching type. No variables are
 * bound, so the dirty flag only tracks the first pass after construction, and executeBindings just
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class FragmentEmailStepBinding extends EmailBottomPagerItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * View id to slot index; slot 0 is left for the root ConstraintLayout, which is why the array
   * size is one more than the 11 entries.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Initial value -1 sets all bits, so a freshly built binding counts as pending until
   * executeBindings zeroes it.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.img, 2);
    viewsWithIds.put(R.id.step_one, 3);
    viewsWithIds.put(R.id.label, 4);
    viewsWithIds.put(R.id.edit_email, 5);
    viewsWithIds.put(R.id.tv_email_error, 6);
    viewsWithIds.put(R.id.tv_description, 7);
    viewsWithIds.put(R.id.btn_later_2, 8);
    viewsWithIds.put(R.id.btn_next_2, 9);
    viewsWithIds.put(R.id.btn_later, 10);
    viewsWithIds.put(R.id.btn_next, 11);
  }

  public FragmentEmailStepBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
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
    // Local field count is 0, so no observable ever reports here and the method always declines to
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private FragmentEmailStepBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The two "later" buttons come from slots 10 and 8 and the two "next" buttons from 11 and 9,
    // in the order the superclass constructor expects. A type mismatch in a slot throws at this
    // cast.
    super(bindingComponent, root, 0, (Button) bindings[10], (Button) bindings[8], (Button) bindings[11], (Button) bindings[9], (LinearLayout) bindings[1], (EditText) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidating last ensures the first scheduled pass runs only after every field above has
    // been assigned.
    invalidateAll();
  }
}
