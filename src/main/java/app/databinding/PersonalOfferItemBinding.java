/*
 * Abstract typed handle on item_personal_offer_main, exposing a background view, an icon,
 * container and badge ConstraintLayouts, and title, subtitle, price, old price and validity texts.
 * It carries one layout variable, a PersonalOfferEntity kept in mOffer, which is set only through
 * the abstract setOffer and has no getter here. inflate and bind obtain the concrete subclass from
 * the data binding library. The short forms use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.PersonalOfferEntity;

public abstract class PersonalOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout badgeContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validity;

  /**
   * Visible only to subclasses; nothing in this class reads it.
   */
  protected PersonalOfferEntity mOffer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View background;

  /**
   * Views arrive as background, icon, container, badgeContainer, title, subtitle, price, oldPrice,
   * validity. This differs from the field order, so a subclass must pass them exactly in this
   * parameter order.
   */
  protected PersonalOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView icon, ConstraintLayout container,
      ConstraintLayout badgeContainer, TextView title, TextView subtitle, TextView price,
      TextView oldPrice, TextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.icon = icon;
    this.oldPrice = oldPrice;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.validity = validity;
    this.background = background;
    this.container = container;
  }

  public abstract void setOffer(@Nullable PersonalOfferEntity offer);

  @NonNull
  public static PersonalOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller, such as a list adapter, adds the root to its parent.
    return ViewDataBinding.<PersonalOfferItemBinding>inflateInternal(inflater, R.layout.item_personal_offer_main, null, false, component);
  }

  @NonNull
  public static PersonalOfferItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalOfferItemBinding)bind(component, view, R.layout.item_personal_offer_main);
  }
}
