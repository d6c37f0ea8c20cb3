/*
 * Wraps the card, logo, title and description views of one offer layout as final fields. bind
 * casts the binding that ViewDataBinding resolves for an existing view, while inflate creates the
 * view tree first. Both public forms supply DataBindingUtil's default component and delegate to
 * the deprecated Internal variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Holds the views of layout_meltavo_offer. It declares no binding variables.
 */
public abstract class MeltavoOfferBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and descriptionText are both TextView and are passed by position, so swapping them
   * still compiles and shows text in the wrong view.
   */
  protected MeltavoOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, TextView titleText, ImageView logoImage, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.descriptionText = descriptionText;
  }

  @Deprecated
  @NonNull
  public static MeltavoOfferBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_meltavo_offer.
    return (MeltavoOfferBinding)ViewDataBinding.bind(component, view, R.layout.layout_meltavo_offer);
  }

  @NonNull
  public static MeltavoOfferBinding bind(@NonNull View view) {
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeltavoOfferBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root card comes back detached, and the caller must
    // add it to a container before it appears.
    return (MeltavoOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_meltavo_offer, null, false, component);
  }

  @NonNull
  public static MeltavoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    	// The default component is null unless one was installed through
    	// DataBindingUtil.setDefaultComponent.
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
