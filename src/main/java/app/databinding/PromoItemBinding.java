/*
 * Abstract binding for a promo list item. It exposes the title, description, image, date, price,
 * discount, old price and button views as public final fields and keeps the bound PromoEntity in
 * mPromo, with setPromo implemented by a subclass. The static inflate and bind methods obtain
 * instances from the data binding library through the item_promo layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.actions.PromoEntity;

public abstract class PromoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView buttonView;

  /**
   * Has no getter here. It stays null until a subclass's setPromo stores a value.
   */
  protected PromoEntity mPromo;

  /**
   * Assigns all eight view references in parameter-list order, so a subclass must pass them in
   * that order.
   */
  protected PromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView descriptionView, ImageView imageView, TextView dateView,
      TextView priceView, TextView discountView, TextView oldPriceView, TextView buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.oldPriceView = oldPriceView;
    this.buttonView = buttonView;
  }

  public abstract void setPromo(@Nullable PromoEntity promo);

  @NonNull
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller attaches the returned root itself.
    return ViewDataBinding.<PromoItemBinding>inflateInternal(inflater, R.layout.item_promo, null, false, component);
  }

  public static PromoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromoItemBinding) bind(component, view, R.layout.item_promo);
  }
}
