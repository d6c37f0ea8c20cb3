/*
 * Binds the personal offer item layout. It keeps references to its root, two icons, two card
 * containers and four text views, and holds the offer entity for that layout. Instances come from
 * the static bind or inflate helpers, which resolve the concrete binding for the layout. The offer
 * is then supplied through the abstract setter, whose body lives in that concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.PersonalOfferEntity;

public abstract class ItemPersonalOfferBinding extends ViewDataBinding {

  /**
   * Separate from the binding's own root reference, which the base class tracks from the
   * constructor's root argument.
   */
  public final View rootView;

  public final ImageView offerIconLeft;

  public final ImageView offerIconRight;

  public final ConstraintLayout offerCardFirst;

  public final ConstraintLayout offerCardSecond;

  public final TextView offerTitle;

  public final TextView offerDescription;

  public final TextView offerValidity;

  public final TextView offerPrice;

  /**
   * The constructor leaves this unset, so it stays null until a subclass assigns an offer.
   */
  protected PersonalOfferEntity personalOffer;

  protected ItemPersonalOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, ImageView offerIconLeft, ImageView offerIconRight,
      ConstraintLayout offerCardFirst, ConstraintLayout offerCardSecond, TextView offerTitle,
      TextView offerDescription, TextView offerValidity, TextView offerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.offerIconLeft = offerIconLeft;
    this.offerIconRight = offerIconRight;
    this.offerCardFirst = offerCardFirst;
    this.offerCardSecond = offerCardSecond;
    this.offerTitle = offerTitle;
    this.offerDescription = offerDescription;
    this.offerValidity = offerValidity;
    this.offerPrice = offerPrice;
  }

  @Deprecated
  public static ItemPersonalOfferBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout ID decides which binding the base class creates for the view, and the result is
    // cast to this abstract type.
    return (ItemPersonalOfferBinding)bind(bindingComponent, view, R.layout.item_personal_offer);
  }

  public static ItemPersonalOfferBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalOfferBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Same path as inflate, but with an explicit component. No parent is given, so the returned
    // root is not attached to any view group.
    return (ItemPersonalOfferBinding)inflateInternal(inflater, R.layout.item_personal_offer, null, false, bindingComponent);
  }

  public static ItemPersonalOfferBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no body here; the concrete binding for this layout supplies it, and the parameter is
   * annotated as accepting null.
   */
  public abstract void setPersonalOffer(@Nullable final PersonalOfferEntity personalOffer);
}
