/*
 * Maps the single RecyclerView of a special category container into the base binding and binds
 * nothing else. The constructor maps the two slots, gives slot 1 to the superclass and slot 0 to
 * rootLayout, then invalidates. The dirty flag only marks a pending rebind, and executeBindings
 * clears it without touching any view, so list contents come from code outside this class.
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
 * Concrete binding for item_special_category_container. The list is mapped by id and nothing is bound.
 */
public class SpecialCategoryListBinding extends SpecialCategoryContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 must match the index cast for the list in the private constructor; slot 0 is reserved
    // for the root.
    sViewsWithIds.put(R.id.list, 1);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public SpecialCategoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // 2 is the root plus the ID slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
  }

  private SpecialCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, so nothing can mark this binding dirty except
    // invalidateAll.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
        // Any nonzero value reports pending bindings; 0x1 is the only bit used.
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
      // Every id falls to the default and returns false, so no field change ever triggers a
      // rebind.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the rebind; no view is updated here.
        this.dirtyFlags = 0;
    }
  }
}
