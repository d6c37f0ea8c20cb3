/*
 * Builds the cart bottom sheet's views into a data binding object. A static table gives each view
 * that has an id a slot. The public constructor has ViewDataBinding.mapBindings fill a 12-slot
 * array from the inflated tree, and the private constructor casts those slots into the
 * superclass's view fields. The layout has no variables, so the dirty flag only records whether
 * the first binding pass has run, and executeBindings writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public class FragmentCartBinding extends BottomSheetCart2Binding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots 1
   * through 11, which matches the size 12 passed to mapBindings.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings reports true before any pass has run.
   */
  private long dirtyFlags = -1;

  private final LinearLayout rootLayout;

  static {
    viewsWithIds.put(R.id.shtorka, 1);
    viewsWithIds.put(R.id.items_cost, 2);
    viewsWithIds.put(R.id.txt_items_count, 3);
    viewsWithIds.put(R.id.label_items_count, 4);
    viewsWithIds.put(R.id.txt_total_without_discount, 5);
    viewsWithIds.put(R.id.txt_total_with_discount, 6);
    viewsWithIds.put(R.id.wrapper, 7);
    viewsWithIds.put(R.id.label_empty_cart, 8);
    viewsWithIds.put(R.id.recycler_items, 9);
    viewsWithIds.put(R.id.btn_pay_wrapper, 10);
    viewsWithIds.put(R.id.btn_pay, 11);
  }

  public FragmentCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
    // No observable variables are registered (local field count 0), so a field change never
    // schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private FragmentCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slot 11 is the pay
    // button and slot 10 its wrapper. A view of another type in a slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0, (Button) bindings[11], (FrameLayout) bindings[10], (ConstraintLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[4], (RecyclerView) bindings[9], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (FrameLayout) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag(root) stores this binding on the root view,
    // where ViewDataBinding can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 1 and requests a rebind, so the first pass runs and clears the flag; after that,
    // hasPendingBindings returns false.
    invalidateAll();
  }
}
