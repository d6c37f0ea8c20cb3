/*
 * Binds a card layout to CategoryItemBinding: the root CardView plus a name text view and an item
 * count text view. mapBindings fills a three-slot array. The private constructor passes slot 2 and
 * then slot 1 to the base class and keeps slot 0 as the root. The constructor's invalidateAll()
 * call leaves a rebind pending until executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ru.rennonor.R;

/**
 * Nothing is observed here: onFieldChange() always returns false and executeBindings() only clears the flags.
 */
public class ItemSummaryCardBinding extends CategoryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.itemCount, 2);
  }
  private final CardView cardRoot;

  public ItemSummaryCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (itemCount) is passed before slot 1 (name). The order follows the base constructor's
    // parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty. hasPendingBindings() reports true until executeBindings() clears the flags.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() replaces it with 1 before any
   * binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
