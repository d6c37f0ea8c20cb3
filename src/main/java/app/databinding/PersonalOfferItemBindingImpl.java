/*
 * Maps the nine views of an offer row that have ids, plus its LinearLayout root, into the base
 * binding's fields, and keeps an offer reference that no view reads. The public constructor runs
 * mapBindings once, hands slots 1 to 9 to the superclass and slot 0 to rootLayout, then marks the
 * binding dirty. A later rebind calls executeBindings, which only clears that flag, so after
 * construction the views change only when code outside this class sets them.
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
 * Concrete binding for item_personal_offer_main. The views are mapped by id; the offer is only stored, PersonalOfferAdapter fills the views itself.
 */
public class PersonalOfferItemBindingImpl extends PersonalOfferItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is the slot that mapBindings fills with the view of that id. The superclass call
    // reads the slots by the same numbers, so renumbering one entry hands the wrong view to a
    // field or fails its cast.
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.badge_container, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.old_price, 8);
    sViewsWithIds.put(R.id.validity, 9);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public PersonalOfferItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    // 10 is the root plus the ID slots.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
  }

  private PersonalOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields, which is why onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag that mapping has already read, leaving the root's tag free.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so a later lookup from that view finds it.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending work; 0x1 is the only bit this class ever sets.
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
  public void setOffer(@Nullable com.rennonor.data.model.entity.PersonalOfferEntity value) {
    // Stores the offer without setting a dirty bit or calling requestRebind, so a new offer
    // changes no view.
    this.mOffer = value;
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
        // Clearing the flag is the whole rebind, and hasPendingBindings returns false from here
        // until invalidateAll runs again.
        this.dirtyFlags = 0;
    }
  }
}
