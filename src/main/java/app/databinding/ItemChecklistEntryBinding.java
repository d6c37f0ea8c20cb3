/*
 * Concrete data binding under ItemListShoppingItemBinding. The constructor gathers the root and
 * three id-tagged children into an array, passes a checkbox, a text view and an edit text to the
 * base, keeps the root, and flags a full rebind. dirtyFlags is the shared state: invalidateAll
 * sets it and requests a rebind, and hasPendingBindings reports it. executeBindings sets no views
 * and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ItemChecklistEntryBinding extends ItemListShoppingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvCountNumber, 1);
    sViewsWithIds.put(R.id.tvItemDescription, 2);
    sViewsWithIds.put(R.id.cbIsPerformed, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public ItemChecklistEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Slots come from sViewsWithIds: cbIsPerformed is slot 3, cast to CheckBox; tvCountNumber is
   * slot 1, cast to TextView; tvItemDescription is slot 2, cast to EditText. A view of another
   * type in any slot throws ClassCastException.
   */
  private ItemChecklistEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
