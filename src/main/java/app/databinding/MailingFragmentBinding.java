/*
 * Binds a LinearLayout-rooted layout to seven child views found by the ids in viewsWithIds, and it
 * accepts a view model. The public constructor maps the tree into an eight-slot array. The private
 * constructor passes slots 1 to 7 to the superclass and keeps slot 0 as the root. No expression
 * reads the view model, so a bind pass only zeroes the dirty flags.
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
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel;

public class MailingFragmentBinding extends FragmentMailingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2;
   * hasPendingBindings returns true for any non-zero value until executeBindings zeroes it.
   */
  private long dirtyFlags = -1;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.btn_back, 2);
    viewsWithIds.put(R.id.btn_read_all, 3);
    viewsWithIds.put(R.id.title, 4);
    viewsWithIds.put(R.id.txt_empty, 5);
    viewsWithIds.put(R.id.swipe_to_refresh, 6);
    viewsWithIds.put(R.id.mail_list, 7);
  }

  public MailingFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable MailingFragmentViewModel viewModel) {
    // Only the field changes here, with no dirty bit and no rebind request, and no view in this
    // binding depends on it.
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  private MailingFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not by index: btn_back (2),
    // btn_read_all (3), mail_list (7), swipe_to_refresh (6), title (4), toolbar (1), txt_empty
    // (5).
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind variables
    this.invalidateAll();
  }
}
