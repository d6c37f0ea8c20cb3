/*
 * Abstract data-binding base for fragment_offer, holding the logo, title, subtitle, main image,
 * price and description views as final public fields. The static inflate and bind factories
 * forward to ViewDataBinding, using the default component unless one is supplied. That call
 * creates the concrete subclass, which fills the fields through the protected constructor.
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

public abstract class FragmentOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView descriptionView;

  protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, TextView titleView, TextView subtitleView, ImageView imageView,
      TextView priceView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
  }

  public static FragmentOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for this view is of another type, so the
    // view is expected to be the root of fragment_offer.
    return (FragmentOfferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_offer);
  }
}
