/*
 * Binds the shop owner bottom sheet layout to typed fields. mapBindings fills three slots from
 * root, and the private constructor passes slots 2 and 1 to the base class and keeps slot 0, a
 * LinearLayout, as the root. No expressions are bound, so the flag methods only track whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ShopOwnerBinding extends BottomSheetDialogSelectShopBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shopName, 1);
    sViewsWithIds.put(R.id.chooseShopAsOwn, 2);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public ShopOwnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShopOwnerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // chooseShopAsOwn (slot 2) comes before shopName (slot 1), matching the base constructor's
    // parameter order.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  /**
   * Nothing in the views needs updating, so clearing the flag only makes hasPendingBindings return
   * false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
