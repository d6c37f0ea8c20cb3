/*
 * Exposes the banner card, the title and description texts, the icDostavka image and the
 * imageContainer as final fields, with no bindable variables. There are three public factories:
 * bind for an existing tree, a one-argument inflate that builds a detached tree, and a
 * three-argument inflate that forwards a parent and an attach flag. Each passes DataBindingUtil's
 * default component to a deprecated overload that calls ViewDataBinding with
 * R.layout.layout_rennonor_dostavka_banner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * The class name does not follow the layout name. It binds layout_rennonor_dostavka_banner, so
 * searching by the class name will not find the layout.
 */
public abstract class LayoutDeliveryBannerBinding extends ViewDataBinding {

  public final CardView banner;

  public final TextView description;

  public final ImageView icDostavka;

  public final ConstraintLayout imageContainer;

  public final TextView title;

  protected LayoutDeliveryBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView banner, TextView description, ImageView icDostavka,
      ConstraintLayout imageContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.description = description;
    this.icDostavka = icDostavka;
    this.imageContainer = imageContainer;
    this.title = title;
  }

  public static LayoutDeliveryBannerBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDeliveryBannerBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Puts the banner straight into a parent: with attachToRoot true the root is added to root, and
   * with false root only supplies layout params.
   */
  public static LayoutDeliveryBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeliveryBannerBinding bindWithComponent(View view,
      Object component) {
    // The view must have been inflated from layout_rennonor_dostavka_banner for the cast to this
    // type to hold.
    return (LayoutDeliveryBannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_rennonor_dostavka_banner);
  }

  @Deprecated
  public static LayoutDeliveryBannerBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // A null parent means the banner's own layout_width and layout_height are not applied until it
    // is added to a container.
    return (LayoutDeliveryBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rennonor_dostavka_banner, null, false, component);
  }

  @Deprecated
  public static LayoutDeliveryBannerBinding inflateWithRootAndComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (LayoutDeliveryBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rennonor_dostavka_banner, root, attachToRoot, component);
  }
}
