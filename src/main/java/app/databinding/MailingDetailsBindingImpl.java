/*
 * Maps the root and seven id-tagged views of fragment_mailing_details into the superclass fields
 * and tracks one dirty bit. The constructor marks the binding dirty and requests a rebind.
 * executeBindings then writes no view and only clears that bit, so the bound values never reach
 * the layout.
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
 * Concrete binding for fragment_mailing_details. The views are mapped by id; view model and mail are only stored.
 */
public class MailingDetailsBindingImpl extends MailingDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 follow the superclass constructor's argument order, so slot n here is the nth
   * view passed to super.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cover_image, 1);
    sViewsWithIds.put(R.id.date_text, 2);
    sViewsWithIds.put(R.id.share_icon, 3);
    sViewsWithIds.put(R.id.body_text, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.loading_indicator, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public MailingDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // 8 is the root plus the ID slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
  }

  private MailingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    // Slot 0 is the root view. Its tag is cleared after mapping, and setRootTag records this
    // binding on the root so it can be looked up from the view later.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 replaces the initial -1, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
  public void setViewModel(@Nullable com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingFragmentDetailsViewModel value) {
    // Only the field changes. Nothing is marked dirty and no rebind is requested, so this call by
    // itself triggers no binding pass.
    this.mViewModel = value;
  }

  @Override
  public void setMail(@Nullable com.rennonor.data.model.remote.Mail value) {
    this.mMail = value;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 local fields, so no id is ever registered and every call returns
    // false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
