/*
 * Exposes the single ImageView of item_product_details_image as a typed field. A subclass passes
 * it to the protected constructor, while the static methods either bind an already inflated view
 * or inflate a fresh one with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ProductDetailsImageItemBinding extends ViewDataBinding {
  public final ImageView image;

  protected ProductDetailsImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Deprecated
  public static ProductDetailsImageItemBinding bindWithComponent(View root, Object component) {
    // Assumes root was inflated from item_product_details_image, and casts the found binding to
    // this type.
    return (ProductDetailsImageItemBinding)bind(component, root, R.layout.item_product_details_image);
  }

  public static ProductDetailsImageItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsImageItemBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root itself.
    return (ProductDetailsImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_details_image, null, false, component);
  }

  public static ProductDetailsImageItemBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
