/*
 * Connects the cart bottom-sheet layout to its views. The constructor finds eight child views plus
 * the root through mapBindings, hands them to the parent constructor and marks the binding dirty.
 * The layout has no variables to bind, so mDirtyFlags only records whether a rebind is pending.
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public class BottomSheetCart3BindingImpl extends BottomSheetCart3Binding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shtorka, 1);
    sViewsWithIds.put(R.id.items_cost, 2);
    sViewsWithIds.put(R.id.txt_items_count, 3);
    sViewsWithIds.put(R.id.label_items_count, 4);
    sViewsWithIds.put(R.id.txt_total_without_discount, 5);
    sViewsWithIds.put(R.id.txt_total_with_discount, 6);
    sViewsWithIds.put(R.id.label_empty_cart, 7);
    sViewsWithIds.put(R.id.recycler_items, 8);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as pending from the moment it exists; the constructor's
   * invalidateAll then narrows it to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public BottomSheetCart3BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the array length: the root in slot 0 plus the eight ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BottomSheetCart3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in its own parameter order, not in slot order: slot 2
    // (items_cost) comes first as a ConstraintLayout, and slot 1 (shtorka) is sixth, as an
    // ImageView. A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (RecyclerView) bindings[8], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
    // executeBindings has run.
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
      // Nothing is bound, so running the bindings only clears the flag.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int changeCode) {
    return false;
  }
}
