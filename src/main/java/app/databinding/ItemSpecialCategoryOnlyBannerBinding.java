/*
 * Binds a special category banner item to typed views: a card, title and subtitle texts, and three
 * images, one of them a placeholder. It holds no view model and no listeners. inflate and bind
 * pass the inflation or lookup of item_special_category_only_banner to the ViewDataBinding base
 * and cast the result to this abstract type.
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

public abstract class ItemSpecialCategoryOnlyBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView bannerImagePlaceholder;

  @NonNull
  public final ImageView bannerImageSpecialComplex;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only stores each view it receives as a final field.
   */
  protected ItemSpecialCategoryOnlyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeft, ImageView bannerImagePlaceholder, ImageView bannerImageSpecialComplex,
      TextView titleText, CardView bannerCard, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.bannerImagePlaceholder = bannerImagePlaceholder;
    this.bannerImageSpecialComplex = bannerImageSpecialComplex;
    this.titleText = titleText;
    this.bannerCard = bannerCard;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemSpecialCategoryOnlyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialCategoryOnlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The default-component overload above lands here, and the root comes back with no parent.
    return (ItemSpecialCategoryOnlyBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_special_category_only_banner, null, false, component);
  }

  @NonNull
  public static ItemSpecialCategoryOnlyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialCategoryOnlyBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must come from the same layout for the cast to match the binding the base
    // creates.
    return (ItemSpecialCategoryOnlyBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_special_category_only_banner);
  }
}
