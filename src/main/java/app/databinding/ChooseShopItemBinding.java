/*
 * Binds the choose-shop item layout to typed fields. mapBindings fills a four-slot array from the
 * root view, and the private constructor passes slots 1 to 3 to the base class and keeps slot 0 as
 * the root layout. No expressions are bound, so the dirty-flag methods only record that a pass is
 * pending, and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ChooseShopItemBinding extends ItemBannerChooseShopBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardChooseShop, 1);
    sViewsWithIds.put(R.id.choose_shop_pin, 2);
    sViewsWithIds.put(R.id.choose_shop_btn, 3);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ChooseShopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChooseShopItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 3 (choose_shop_btn) comes
    // before slot 2 (choose_shop_pin).
    super(bindingComponent, root, 0, (CardView) bindings[1]
        , (TextView) bindings[3], (ImageView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root. setRootTag then links this binding to
    // root so it can be looked up from the view.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
