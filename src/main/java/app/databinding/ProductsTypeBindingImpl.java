/*
 * Maps the two RecyclerViews of the product catalog screen into the base binding's fields and
 * keeps a view model reference that no view reads. The constructor maps slots once, passes slots 1
 * and 2 to the superclass and slot 0 to rootLayout, then invalidates. The dirty flag only tracks
 * whether a rebind is pending, and executeBindings does nothing but clear it.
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
 * Concrete binding for fragment_products_type. Both lists are mapped by id; the view model is only stored, no view is bound to it.
 */
public class ProductsTypeBindingImpl extends ProductsTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must agree with the indexes cast in the private constructor, where 1 goes to
    // the products list and 2 to the types list.
    sViewsWithIds.put(R.id.products_list, 1);
    sViewsWithIds.put(R.id.types_list, 2);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public ProductsTypeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // 3 is the root plus the ID slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
  }

  private ProductsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so the 0 leaves onFieldChange nothing to react to.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        // A single bit is enough, because hasPendingBindings only tests for nonzero.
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
  public void setViewModel(@Nullable com.ru.rennonor.ui.main.fragment.product_catalog.products_type.ProductsTypeFragmentViewModel value) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so swapping view
    // models leaves both lists unchanged.
    this.mViewModel = value;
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
        // After this pass hasPendingBindings reports false until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }
}
