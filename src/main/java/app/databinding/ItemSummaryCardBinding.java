package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.ru.rennonor.R;

/**
 * Nothing is observed here: J() always returns false and r() only clears the flags.
 */
public class ItemSummaryCardBinding extends CategoryItemBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices must match the bindings[] casts. Slot 0 is the CardView root, so 3 slots cover 0 to
    // 2.
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.itemCount, 2);
  }
  private final CardView cardRoot;

  public ItemSummaryCardBinding(@NonNull f_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.H(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSummaryCardBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    U(root);
    E();
  }

  /**
   * Marks the binding dirty. A() reports true until r() clears the flags.
   */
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
