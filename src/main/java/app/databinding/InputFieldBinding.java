package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.ru.rennonor.R;

/**
 * Binds a FrameLayout root plus an input layout and its edit text. Nothing is observed, so J()
 * returns false.
 */
public class InputFieldBinding extends MeltavoProfileTextFieldBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The edit text is at index 2 and the layout at 1, but the parent takes them in the order
    // edit, layout.
    sViewsWithIds.put(R.id.input_layout, 1);
    sViewsWithIds.put(R.id.edit, 2);
  }
  private final FrameLayout rootLayout;

  public InputFieldBinding(@NonNull f_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.H(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InputFieldBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    U(root);
    E();
  }

  @Override
  public void E() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    O();
  }

  @Override
  public boolean A() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void r() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is replaced by 1 when the constructor calls E().
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
