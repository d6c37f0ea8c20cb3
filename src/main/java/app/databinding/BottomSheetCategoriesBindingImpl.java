/*
 * Data binding for the categories bottom sheet: a button, a list and two text views, with no
 * variables. The constructor casts each slot to its view type and hands it to the parent, and
 * invalidateAll schedules one pass that only clears the dirty flag. Reads and writes of the flag
 * are guarded by the instance lock.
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
 * Concrete binding for bottom_sheet_categories. The four views are mapped by id and nothing is bound.
 */
public class BottomSheetCategoriesBindingImpl extends BottomSheetCategoriesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot; slot 0 is the root, so the four views take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.categories_list, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public BottomSheetCategoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // 5 is the root plus the ID slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
  }

  private BottomSheetCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's order, which here matches slot order. A view of
    // another type under that id throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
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
        // Any nonzero value marks a pass pending. A single bit suffices because nothing but the
        // initial pass is ever requested.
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
    // Reached once executeBindings has cleared the flag.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every index returns false and never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Bindings hold no expressions, so the pass only resets the flag under the same lock
        // hasPendingBindings reads it with.
        this.dirtyFlags = 0;
    }
  }
}
