/*
 * Binds the referral sign-up layout to MeltavoSignUpBinding. The public constructor asks
 * mapBindings for an 11-slot array: slot 0 for the CoordinatorLayout root and slots 1 to 10 for
 * the ids mapped below. The private constructor casts each slot to its view type and passes the
 * views in the base constructor's parameter order. The dirty flag only records that a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ru.rennonor.R;

/**
 * Holds the referral sign-up views under a CoordinatorLayout root. Nothing is observed, so onFieldChange()
 * returns false and executeBindings() only clears flags.
 */
public class MeltavoSignUpBindingImpl extends MeltavoSignUpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These slot numbers decide where each view lands in the array, and the casts in the private
   * constructor must use the same numbers. For example, the paste button is slot 7 and is cast to
   * Button.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.sign_up_layout, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.referral_title, 4);
    sViewsWithIds.put(R.id.edit_layout, 5);
    sViewsWithIds.put(R.id.referal_link, 6);
    sViewsWithIds.put(R.id.btn_paste, 7);
    sViewsWithIds.put(R.id.referral_info, 8);
    sViewsWithIds.put(R.id.btn_sign_in, 9);
    sViewsWithIds.put(R.id.txt_terms, 10);
  }
  private final CoordinatorLayout rootLayout;

  public MeltavoSignUpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MeltavoSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the root's layout tag before setRootTag() leaves the binding, not the tag, attached
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets 2 rather than 1. hasPendingBindings() only tests for nonzero and executeBindings() clears every bit, so the
        // effect is the same.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no variables to write, so a pass only resets the flag that hasPendingBindings()
      // tests.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
