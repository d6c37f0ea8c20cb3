/*
 * Declares the data-binding class for the item_special_category_items_and_banner layout: three
 * banner ImageViews, a CardView, title and subtitle texts, a Guideline and a RecyclerView. Callers
 * get it through bind on an existing view or inflate for a new one; both helpers pass
 * DataBindingUtil's default component to ViewDataBinding, which builds the layout's concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class SpecialCategoryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView bannerImagePlaceholder;

  @NonNull
  public final ImageView bannerImageSpecialComplex;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final TextView subtitle;

  /**
   * A ConstraintLayout Guideline is never drawn and only serves as an anchor for constraints;
   * moving it at runtime goes through its layout params or setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Shows nothing until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView itemsList;

  protected SpecialCategoryBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, ImageView bannerImagePlaceholder, ImageView bannerImageSpecialComplex,
      TextView titleText, CardView bannerCard, TextView subtitle, Guideline guideline,
      RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerImagePlaceholder = bannerImagePlaceholder;
    this.bannerImageSpecialComplex = bannerImageSpecialComplex;
    this.titleText = titleText;
    this.bannerCard = bannerCard;
    this.subtitle = subtitle;
    this.guideline = guideline;
    this.itemsList = itemsList;
  }

  @Deprecated
  @NonNull
  public static SpecialCategoryBannerBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (SpecialCategoryBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_special_category_items_and_banner);
  }

  @NonNull
  public static SpecialCategoryBannerBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialCategoryBannerBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the root itself.
    return (SpecialCategoryBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_special_category_items_and_banner, null, false, component);
  }

  @NonNull
  public static SpecialCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
