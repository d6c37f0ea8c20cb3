/*
 * Implements ItemCategoryBinding for a card item by copying the category's id into the icon and
 * its name into the title. The dirty flags use bit 1 for a changed category and bit 2 for
 * invalidateAll. setCategory sets bit 1 and requests a rebind, and executeBindings takes a
 * snapshot of the flags, clears them under the lock, then writes both views when either bit is
 * set. The status image and the inactive overlay are only passed to the superclass and never
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.CategoryEntity;

import app.ui.ViewBindingsKt;

public class ItemCategoryStatusBinding extends ItemCategoryBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Holds only the two views that have ids, in slots 3 and 4. Slots 1 and 2 (title and icon) are
   * not in this table, so mapBindings fills them from the layout's binding tags.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long dirtyFlags = -1;

  private final CardView root;

  static {
    viewsWithIds.put(R.id.category_status, 3);
    viewsWithIds.put(R.id.inactive_foregorund, 4);
  }

  public ItemCategoryStatusBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means "rebind everything"; mask 3 in executeBindings covers it together with the
      // category bit 1.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCategory(@Nullable CategoryEntity category) {
    this.category = category;
    synchronized (this) {
      // Bit 1 marks the category as changed; the OR keeps any bits already pending.
      dirtyFlags |= 1L;
    }
    // Notifies property listeners for this variable's id before scheduling the pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and clears them under the lock, so a setter that runs during this pass sets
    // fresh bits and gets another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer categoryBadgeId = null;
    CategoryEntity category = this.category;
    String categoryName = null;
    int categoryBadgeIdJavaLangObjectNull = 0;

    // Example: after only setCategory, the flags are 1 and 1 & 3 is nonzero, so both views update.
    // A null category leaves the name null and the id null.
    if ((dirtyFlags & 3L) != 0) {
      if (category != null) {
        categoryBadgeId = category.getId();
        categoryName = category.getName();
      }

      // safeUnbox turns a null id into 0, so the icon always receives a plain int.
      categoryBadgeIdJavaLangObjectNull = ViewDataBinding.safeUnbox(categoryBadgeId);
    }

    if ((dirtyFlags & 3L) != 0) {
      ViewBindingsKt.setCategoryImage(this.icon, categoryBadgeIdJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.title, categoryName);
    }
  }

  private ItemCategoryStatusBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3], (View) bindings[4]);
    // These views were found by binding tags; clearing the tags gives them back to normal use.
    this.icon.setTag(null);
    this.title.setTag(null);
    this.root = (CardView) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
