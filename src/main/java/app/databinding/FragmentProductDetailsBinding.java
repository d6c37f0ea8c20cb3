/*
 * Declares the binding for the product-details screen. It exposes eighteen views as public final
 * fields, among them an image pager, two price views, a rating bar and review texts, and keeps a
 * protected view model that subclasses set. inflate builds the layout without a parent. bind wraps
 * a view that is already inflated. The one-argument forms pass the default data-binding component
 * to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;
import com.ru.rennonor.view.ProductPriceView;
import com.ru.rennonor.view.inputview.SmoothLoopingPager;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {

  public final ImageView productImage;

  public final AppCompatTextView titleText;

  public final View divider;

  public final AppCompatTextView brand;

  public final AppCompatTextView category;

  public final AppCompatTextView stockText;

  public final ImageView favoriteIcon;

  public final AppCompatTextView quantityText;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView availabilityText;

  public final SmoothLoopingPager imagePager;

  /**
   * price and discountPrice are both ProductPriceView.
   */
  public final ProductPriceView price;

  public final ProductPriceView discountPrice;

  public final TextView description;

  public final TextView reviewsText;

  public final MaterialRatingBar ratingBar;

  public final LinearLayout ratingBox;

  public final TextView reviewsCount;

  /**
   * Stays null until setViewModel in a subclass stores one.
   */
  protected ProductDetailsFragmentViewModel viewModel;

  /**
   * The views are only stored here; the parameter order is the contract every subclass must follow
   * when it calls this constructor.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImage, AppCompatTextView titleText, View divider,
      AppCompatTextView brand, AppCompatTextView category, AppCompatTextView stockText,
      ImageView favoriteIcon, AppCompatTextView quantityText, AppCompatTextView subtitle,
      AppCompatTextView availabilityText, SmoothLoopingPager imagePager, ProductPriceView price,
      ProductPriceView discountPrice, TextView description, TextView reviewsText,
      MaterialRatingBar ratingBar, LinearLayout ratingBox, TextView reviewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
    this.divider = divider;
    this.brand = brand;
    this.category = category;
    this.stockText = stockText;
    this.favoriteIcon = favoriteIcon;
    this.quantityText = quantityText;
    this.subtitle = subtitle;
    this.availabilityText = availabilityText;
    this.imagePager = imagePager;
    this.price = price;
    this.discountPrice = discountPrice;
    this.description = description;
    this.reviewsText = reviewsText;
    this.ratingBar = ratingBar;
    this.ratingBox = ratingBox;
    this.reviewsCount = reviewsCount;
  }

  /**
   * Subclasses store the model and request a rebind.
   */
  public abstract void setViewModel(ProductDetailsFragmentViewModel viewModel);

  public static FragmentProductDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false for attach mean the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  public static FragmentProductDetailsBinding bind(View view) {
    // Uses the default component, like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(View view,
      Object component) {
    // The cast assumes the view came from fragment_product_details.
    return (FragmentProductDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_details);
  }
}
