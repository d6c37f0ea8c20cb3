/*
 * Binds the cart review layout to ScanAndGoCartReviewBinding with no variables to apply. The
 * public constructor finds the root and eight id-mapped views through mapBindings, and the private
 * one passes them to the base class and keeps the root LinearLayout. invalidateAll(),
 * hasPendingBindings() and executeBindings() share one dirty flag, read and written only under the
 * binding's own lock.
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
 * This layout has no variables or observed fields. The local field count of 0 matches onFieldChange() ignoring
 * every change, and executeBindings() has nothing to apply.
 */
public class CartBinding extends ScanAndGoCartReviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.items_cost, 2);
    sViewsWithIds.put(R.id.txt_items_count, 3);
    sViewsWithIds.put(R.id.label_items_count, 4);
    sViewsWithIds.put(R.id.txt_total_without_discount, 5);
    sViewsWithIds.put(R.id.txt_total_with_discount, 6);
    sViewsWithIds.put(R.id.cart_recycler, 7);
    sViewsWithIds.put(R.id.btn_pay, 8);
  }
  private final LinearLayout cartLayout;

  public CartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 covers the root in slot 0 plus slots 1 through 8 mapped above, so it must grow if
    // another id is added to sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.cartLayout = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared first, and setRootTag() then stores the binding itself on
    // the root view, where the data binding library looks it up.
    this.cartLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind() schedules a binding pass rather than running executeBindings() here, so
    // hasPendingBindings() reports true in the meantime.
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

  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1, and executeBindings() clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
