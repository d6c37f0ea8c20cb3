package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.ru.rennonor.R;

/**
 * This layout has no variables or observed fields. The local field count of 0 matches J() ignoring
 * every change, and r() has nothing to apply.
 */
public class CartBinding extends ScanAndGoCartReviewBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each index must match the bindings[] slot cast to that view in the constructor. Slot 0 is
    // the root, so 9 slots cover 0 to 8.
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

  public CartBinding(@NonNull f_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.H(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CartBinding(f_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not index order.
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
    this.cartLayout.setTag(null);
    U(root);
    E();
  }

  @Override
  public void E() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    O();
  }

  @Override
  public boolean A() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void r() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's E() call replaces it with 1, and r() clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
