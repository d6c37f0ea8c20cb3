/*
 * Binds the ten views of a purchase-item layout into the fields of PurchaseItemBinding and gives
 * its price view fixed text sizes. The public constructor has mapBindings walk the root into a
 * ten-slot array. Slots 2 to 9 are filled through the ID table in the static block, and slots 0
 * and 1 come from tagged views. The private constructor passes those slots to the parent and then
 * calls invalidateAll, so the first executeBindings sees bit 0x1 and sets the sizes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class BonusChipsBinding extends PurchaseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public BonusChipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        	mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        	mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x1, so the penny size of 6 and the ruble size of 10 are applied
    // once per full invalidation and not on other passes.
    if ((dirtyFlags & 0x1L) != 0) {
        this.productPriceView.setPennySize(6f);
        this.productPriceView.setRubleSize(10f);
    }
  }

  private BonusChipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Argument order must match the parent constructor, not the slot numbers. For example,
    // R.id.address was put at slot 4, so bindings[4] is the first view passed. Reordering the ID
    // table means this cast list has to follow.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.ru.rennonor.view.ProductPriceView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.productPriceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.address, 4);
    sViewsWithIds.put(R.id.bonuses_container, 5);
    sViewsWithIds.put(R.id.bonus_add, 6);
    sViewsWithIds.put(R.id.bonus_remove, 7);
    sViewsWithIds.put(R.id.chips_add, 8);
    sViewsWithIds.put(R.id.chips_remove, 9);
  }
}
