/*
 * Binds a layout supplied as an array of root views into ShoppingTextInputBinding, giving the
 * parent an EditText, a LinearLayout and two ImageViews and keeping the ConstraintLayout
 * privately. mapBindings walks every root into a five-slot array, with slots 1 to 4 filled through
 * the ID table. executeBindings only clears dirty flags because no variables are declared.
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

public class ValueInputBinding extends ShoppingTextInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ValueInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        	mDirtyFlags = 0x1;
    }
    requestRebind();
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

  private ValueInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots,
      Object[] bindings) {
    // Only roots[0] becomes the parent's root view, while setRootTag below tags every root in the
    // array with this binding.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Slot 0 holds the ConstraintLayout; its tag is cleared once mapBindings has used it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // invalidateAll sets 0x1 and requests a rebind, and that pass simply clears the flag.
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etValue, 1);
    sViewsWithIds.put(R.id.buttonContainer, 2);
    sViewsWithIds.put(R.id.ivCancel, 3);
    sViewsWithIds.put(R.id.ivNext, 4);
  }
}
