/*
 * Concrete data binding under ItemSpecialCategoryOnlyBannerBinding. Its constructor resolves the
 * root and six id-tagged children into a seven-slot array, passes the three images, title, card
 * and description to the base, keeps the root, and flags a rebind. The flag is the only state:
 * invalidateAll sets it and calls requestRebind, hasPendingBindings reads it, and executeBindings
 * clears it. executeBindings sets no view, since no field change is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ItemSpecialComplexBannerBinding extends ItemSpecialCategoryOnlyBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 6 and slot 0 holds the root, which is why mapBindings is given 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_special_complex, 1);
    sViewsWithIds.put(R.id.banner_background_special_complex, 2);
    sViewsWithIds.put(R.id.banner_image_placeholder, 3);
    sViewsWithIds.put(R.id.banner_title_special_complex, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.banner_image_special_complex, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public ItemSpecialComplexBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
  }

  /**
   * The base argument order differs from slot order. Slots 2, 3 and 6 (background, placeholder,
   * banner image) come first, then the title in slot 4, the card in slot 1 and the description in
   * slot 5.
   */
  private ItemSpecialComplexBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[5]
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
