/*
 * Concrete data binding under ActivityProductScannerBinding. The constructor maps the root and
 * nine id-tagged children into a ten-slot array, among them a decorated barcode view, a flash
 * toggle, a back icon and a shop info block. It passes the nine children to the base, keeps the
 * root as rootLayout2, and flags a rebind. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through dirtyFlags alone, and executeBindings clears it without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ShopScannerBinding extends ActivityProductScannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot indices 1 to 9 are assigned below, and mapBindings gets 10 so that slot 0 can hold the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.barcode_scanner, 3);
    sViewsWithIds.put(R.id.card_decor_layout, 4);
    sViewsWithIds.put(R.id.btn_toggle_flash, 5);
    sViewsWithIds.put(R.id.shopInfoContainer, 6);
    sViewsWithIds.put(R.id.shop, 7);
    sViewsWithIds.put(R.id.myShopTitle, 8);
    sViewsWithIds.put(R.id.myShop, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout2;

  // dirty flag
  private long dirtyFlags = -1;

  public ShopScannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
  }

  private ShopScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: barcode_scanner 3, flash toggle 5, decor frame 4, back
    // icon 2, myShop 9, myShopTitle 8, shop 7, shopInfoContainer 6, toolbar 1.
    super(bindingComponent, root, 0
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.ru.rennonor.view.AspectRatioFrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so a value
    // written on another thread is visible here.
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
