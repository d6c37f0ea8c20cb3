/*
 * Abstract typed handle on the fragment_banner_catalog layout that exposes its three banner
 * ImageViews. The concrete subclass comes from the data binding library. inflate goes through
 * ViewDataBinding.inflateInternal with a null parent and no attach. bind casts the library's
 * binding for an existing view of this layout. The one-argument overloads supply DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class BannerCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstBanner;

  @NonNull
  public final ImageView secondBanner;

  @NonNull
  public final ImageView thirdBanner;

  protected BannerCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstBanner, ImageView secondBanner, ImageView thirdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBanner = firstBanner;
    this.secondBanner = secondBanner;
    this.thirdBanner = thirdBanner;
  }

  @NonNull
  public static BannerCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<BannerCatalogBinding>inflateInternal(inflater, R.layout.fragment_banner_catalog, null, false, component);
  }

  @NonNull
  public static BannerCatalogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id, so the view passed in must have been
    // inflated from fragment_banner_catalog for this cast to hold.
    return (BannerCatalogBinding)bind(component, view, R.layout.fragment_banner_catalog);
  }
}
