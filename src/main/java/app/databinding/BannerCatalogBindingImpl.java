/*
 * Data binding for a three-image banner layout that has no variables. The constructor maps the
 * images into their slots and hands them to the parent, and each rebind pass only clears the dirty
 * flag. invalidateAll, hasPendingBindings and executeBindings all touch that flag under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Concrete binding for fragment_banner_catalog. The three banner images are mapped by id and nothing is bound.
 */
public class BannerCatalogBindingImpl extends BannerCatalogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot; slot 0 stays reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.first_banner, 1);
    sViewsWithIds.put(R.id.second_banner, 2);
    sViewsWithIds.put(R.id.third_banner, 3);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public BannerCatalogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // 4 is the root plus the ID slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
  }

  private BannerCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 go to the parent in its parameter order. A cast throws if a view with that id
    // has a different type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since there are no variables, only the initial pass.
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
    // No fields are observed, so every index falls to false and no change requests a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to apply. Clearing the flag under the lock makes hasPendingBindings return
        // false.
        this.dirtyFlags = 0;
    }
  }
}
