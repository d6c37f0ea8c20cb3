/*
 * Abstract data-binding holder for the item_product_search layout that exposes six child views:
 * two text labels, a category text, a photo and two price views. The static bind and inflate
 * methods fetch the default binding component and delegate to the deprecated component-taking
 * variants. Those variants call the ViewDataBinding helpers with this layout id and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.view.ProductPriceView;

@SuppressWarnings("unchecked")
public abstract class ItemProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView discountPercent;

  @NonNull
  public final AppCompatTextView limit;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ProductPriceView price;

  @NonNull
  public final ProductPriceView discountPriceView;

  protected ItemProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView discountPercent, AppCompatTextView limit, AppCompatTextView categoryText,
      AppCompatImageView photo, ProductPriceView price,
      ProductPriceView discountPriceView) {
    // _localFieldCount tells the base class how many observable fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPercent = discountPercent;
    this.limit = limit;
    this.categoryText = categoryText;
    this.photo = photo;
    this.price = price;
    this.discountPriceView = discountPriceView;
  }

  @NonNull
  @Deprecated
  public static ItemProductSearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemProductSearchBinding)bind(bindingComponent, view, R.layout.item_product_search);
  }

  @NonNull
  public static ItemProductSearchBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller still has to add the returned
    // binding's root to a container.
    return (ItemProductSearchBinding)inflateInternal(inflater, R.layout.item_product_search, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
