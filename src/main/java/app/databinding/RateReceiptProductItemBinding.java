/*
 * Declares the data-binding class for the rate_receipt_products_item layout, exposing ten views,
 * among them title, subtitle and review-count texts, a photo, an action button, a rating bar, a
 * content LinearLayout and two price views. The bind and inflate helpers delegate to the
 * deprecated *Internal methods with DataBindingUtil's default component, and ViewDataBinding
 * supplies the concrete subclass for the layout id, which is then cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.view.ProductPriceView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract binding for rate_receipt_products_item. priceView and price are two separate
 * ProductPriceView instances, and constraintGroup is a Group holding no views of its own.
 */
public abstract class RateReceiptProductItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Group constraintGroup;

  @NonNull
  public final TextView title;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields title and reviewCount.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProductPriceView price;

  /**
   * MaterialRatingBar extends RatingBar, so its value is read and set as a float.
   */
  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView reviewCount;

  protected RateReceiptProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Group constraintGroup, TextView title,
      AppCompatTextView subtitle, ProductPriceView priceView, ImageView photo,
      ProductPriceView price, MaterialRatingBar rating, LinearLayout content,
      TextView reviewCount) {
    // Arguments are positional, and priceView and price share the type ProductPriceView, so
    // swapping them in a caller compiles silently but stores each view in the other field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.constraintGroup = constraintGroup;
    this.title = title;
    this.subtitle = subtitle;
    this.priceView = priceView;
    this.photo = photo;
    this.price = price;
    this.rating = rating;
    this.content = content;
    this.reviewCount = reviewCount;
  }

  @Deprecated
  @NonNull
  public static RateReceiptProductItemBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the data-binding mapper returns a RateReceiptProductItemBinding
    // subclass for this layout id.
    return (RateReceiptProductItemBinding) ViewDataBinding.bind(component, view, R.layout.rate_receipt_products_item);
  }

  @NonNull
  public static RateReceiptProductItemBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateReceiptProductItemBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent and left unattached.
    return (RateReceiptProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rate_receipt_products_item, null, false, component);
  }

  @NonNull
  public static RateReceiptProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
