/*
 * Binds a layout rooted in a LinearLayout to seven child views located by the ids in viewsWithIds,
 * and it accepts a view model. The public constructor has the data-binding base map the tree into
 * an eight-slot array. The private constructor forwards slots 1 to 7 to the superclass and keeps
 * slot 0 as the root. No expression reads the view model, so executeBindings only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryViewModel;

public class FavoriteCategoryFragmentBinding extends FavoriteCategoryDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.btn_back_arrow, 2);
    viewsWithIds.put(R.id.coordinator, 3);
    viewsWithIds.put(R.id.scroll_view, 4);
    viewsWithIds.put(R.id.title, 5);
    viewsWithIds.put(R.id.image_detail, 6);
    viewsWithIds.put(R.id.description_detail, 7);
  }

  public FavoriteCategoryFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 is the root and 1 to 7 follow the numbering in viewsWithIds, so adding
    // another id also means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value is enough here, because hasPendingBindings only tests for zero and
      // executeBindings clears the field whatever bits are set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable FavoriteCategoryViewModel viewModel) {
    // Only the field is stored, and no dirty bit is set and no rebind is requested, so setting a
    // view model on its own leaves hasPendingBindings and every view unchanged.
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  private FavoriteCategoryFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass's parameter list, not slot order: slot 2
    // (btn_back_arrow) comes first and slot 1 (toolbar) comes last.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ScrollView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind variables
    this.invalidateAll();
  }
}
