/*
 * Concrete data binding for a product item layout, extending ItemProductSearchBinding. The static
 * table maps five view ids to slots 2 to 6 of the array built by mapBindings; slot 0 is the root
 * and slot 1 the first price view, and neither has an id entry. The only bound work is a one-time
 * setup of the price view, which runs when invalidateAll sets the single dirty bit 0x1. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ItemProductBindingImpl extends ItemProductSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo, 2);
    sViewsWithIds.put(R.id.discountPercent, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.priceSale, 5);
    sViewsWithIds.put(R.id.limit, 6);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root, the price view and the five id-mapped views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.ru.rennonor.view.ProductPriceView) bindings[1]
        , (com.ru.rennonor.view.ProductPriceView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate the root and the price view are cleared once those views are mapped.
    this.rootLayout.setTag(null);
    this.price.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with the only bit that executeBindings tests.
        mDirtyFlags = 0x1L;
    }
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a rebind requested while views are being
      // updated sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

            // Applies only to price at slot 1; the second price view at slot 5 is left as
            // inflated.
            this.price.setOldPrice(true);
            this.price.setSmall(true);
    }
  }
}
