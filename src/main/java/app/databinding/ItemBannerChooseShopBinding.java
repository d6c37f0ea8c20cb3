/*
 * Gives typed access to the card, text and image of the item_banner_choose_shop layout and obtains
 * instances through the data binding library. Each inflate and bind call resolves, through the
 * default or a passed binding component, to a ViewDataBinding call for that layout. The result is
 * cast to this type.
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

public abstract class ItemBannerChooseShopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final ImageView ivBanner;

  protected ItemBannerChooseShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBanner, TextView tvBanner, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.tvBanner = tvBanner;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBannerChooseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerChooseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return (ItemBannerChooseShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_choose_shop, null, false, component);
  }

  public static ItemBannerChooseShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerChooseShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view built from item_banner_choose_shop; a view from another layout
    // breaks the cast.
    return (ItemBannerChooseShopBinding)ViewDataBinding.bind(component, view, R.layout.item_banner_choose_shop);
  }
}
