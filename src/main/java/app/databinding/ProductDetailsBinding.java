/*
 * Binds the product details layout, which reuses the rating-product base binding, to typed views
 * and a view model. The public constructor lets mapBindings spread the views under root into
 * sixteen slots by the ids below. The private constructor passes slots 1 to 15 to the base
 * constructor in its own order and keeps slot 0 as the root. setVariable routes the viewModel
 * variable to setViewModel, which only stores it; no expression reads it, so executeBindings just
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.BR;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.rating.product.RatingProductTextInputEditText;

public class ProductDetailsBinding extends FragmentRatingProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Fifteen ids fill slots 1 to 15, and slot 0 is the root layout, which gives the array size of
    // 16 below.
    sViewsWithIds.put(R.id.constraint, 1);
    sViewsWithIds.put(R.id.photo, 2);
    sViewsWithIds.put(R.id.rating_description, 3);
    sViewsWithIds.put(R.id.rating_description2, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.list_container, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.comment_layout, 8);
    sViewsWithIds.put(R.id.comment_edit_text, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.btn_send, 11);
    sViewsWithIds.put(R.id.btn_send2, 12);
    sViewsWithIds.put(R.id.divider, 13);
    sViewsWithIds.put(R.id.btn_close, 14);
    sViewsWithIds.put(R.id.counter, 15);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ProductDetailsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[14], (Button) bindings[11]
        , (Button) bindings[12], (RatingProductTextInputEditText) bindings[9]
        , (TextInputLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[15], (ImageView) bindings[13]
        , (RecyclerView) bindings[7], (LinearLayout) bindings[6]
        , (ImageView) bindings[2], (ProgressBar) bindings[10]
        , (TextView) bindings[3], (TextView) bindings[4]
        , (ViewPager2) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings return true until
      // executeBindings resets it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ProductDetailsFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductDetailsFragmentViewModel ViewModel) {
    // Stores the reference without setting dirty bits or requesting a rebind, so setting it alone
    // schedules no binding pass.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
