package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.ru.rennonor.R;

/**
 * Holds one text view under a FrameLayout root. With no observed fields, J() returns false and r()
 * only clears flags.
 */
public class MarkersCountBinding extends ClusterMarkerBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.markers_count, 1);
  }
  private final FrameLayout rootLayout;

  public MarkersCountBinding(@NonNull f_2 bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root, 1 for markers_count.
    this(bindingComponent, root, ViewDataBinding.H(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MarkersCountBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    U(root);
    E();
  }

  /**
   * Any nonzero value makes A() report pending work until r() runs.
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
