/*
 * Concrete data binding under FragmentRatingAppBinding. The constructor maps the root and ten
 * id-tagged children into an eleven-slot array, passes the buttons, images, rating bar, its
 * container and three description texts to the base, keeps the root, and flags a rebind.
 * dirtyFlags links the methods: invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports any nonzero value. executeBindings resets the flag to zero without
 * touching a view, and setViewModel only stores the model reference.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;

public class RatingDialogBinding extends FragmentRatingAppBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.rating_description, 2);
    sViewsWithIds.put(R.id.rating_description2, 3);
    sViewsWithIds.put(R.id.rating_box, 4);
    sViewsWithIds.put(R.id.rating, 5);
    sViewsWithIds.put(R.id.rating_description3, 6);
    sViewsWithIds.put(R.id.btn_later, 7);
    sViewsWithIds.put(R.id.btn_send, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.btn_close, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public RatingDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // The array has eleven slots: slot 0 for the root plus the ten ids numbered 1 to 10 in
    // sViewsWithIds.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
  }

  private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close button in slot 10 is passed first. Then come the later and send buttons (slots 7
    // and 8), the divider (9), the icon (1), the rating bar (5), its box (4), and the descriptions
    // in slots 2, 3 and 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(@Nullable ProductDetailsFragmentViewModel viewModel) {
      this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
