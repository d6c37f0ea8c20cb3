/*
 * Binds a cluster marker layout: a FrameLayout root holding one text view for the markers count.
 * The public constructor sizes the mapBindings array at 2, the root slot plus that view. The
 * private one passes slot 1 to ClusterMarkerBinding and keeps slot 0 as the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ru.rennonor.R;

/**
 * Holds one text view under a FrameLayout root. With no observed fields, onFieldChange() returns false and executeBindings()
 * only clears flags.
 */
public class MarkersCountBinding extends ClusterMarkerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.markers_count, 1);
  }
  private final FrameLayout rootLayout;

  public MarkersCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MarkersCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag() then stores this binding on the root view
    // instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any nonzero value makes hasPendingBindings() report pending work until executeBindings() runs.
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
   * Every bit is set at first. invalidateAll() in the constructor lowers it to 1, and
   * executeBindings() sets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
