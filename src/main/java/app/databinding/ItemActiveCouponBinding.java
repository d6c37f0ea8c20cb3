/*
 * Builds a plain view binding for one active coupon item, with no data binding expressions or
 * observers. Both inflate paths end in bind, which looks up each required child by id under the
 * root, in a fixed order. It stops at the first child that is absent and throws an exception
 * naming that id's resource. Only when all six children are found does it cast the root to
 * ConstraintLayout and build the binding, so a partly matching layout never yields an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class ItemActiveCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final ImageView couponLabelImage;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openText;

  private ItemActiveCouponBinding(@NonNull ConstraintLayout rootView, @NonNull CardView couponCard,
      @NonNull ImageView couponLabelImage, @NonNull ImageView couponImage,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView nameText, @NonNull TextView openText) {
    this.rootView = rootView;
    this.couponCard = couponCard;
    this.couponLabelImage = couponLabelImage;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.nameText = nameText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so no parent-supplied layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the root by hand when asked. When
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_active_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, while id keeps the
    // last id tried. For example, if the name text is absent, id holds R.id.name when the block
    // exits.
    missingId: {
      id = R.id.card_container;
      CardView couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.id_coupon_label;
      ImageView couponLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (couponLabelImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemActiveCouponBinding((ConstraintLayout) rootView, couponCard, couponLabelImage,
          couponImage, couponLayout, nameText, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
