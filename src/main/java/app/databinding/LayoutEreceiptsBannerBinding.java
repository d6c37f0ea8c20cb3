/*
 * Holds the banner's card, title, icon and subtitle views, which a concrete subclass supplies to
 * the constructor. Static inflate and bind entry points resolve DataBindingUtil's default
 * component before handing the layout id to ViewDataBinding. The content is set on the public view
 * fields directly.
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
 * Data binding base for layout_rennonor_ereceipts_banner; it declares no variables, so there are no
 * setters and nothing to rebind from data.
 */
public abstract class LayoutEreceiptsBannerBinding extends ViewDataBinding {
  /**
   * The CardView container; title, icon and subtitle are separate fields, so callers set content
   * on them directly.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  protected LayoutEreceiptsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, TextView title, ImageView icon, TextView subtitle) {
    // _localFieldCount goes to the superclass with no variables defined here.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @NonNull
  public static LayoutEreceiptsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the deprecated overload accepts an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEreceiptsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent, attach false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rennonor_ereceipts_banner, null, false, component);
  }

  @NonNull
  public static LayoutEreceiptsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEreceiptsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from layout_rennonor_ereceipts_banner for this cast to hold.
    return (LayoutEreceiptsBannerBinding)bind(component, view, R.layout.layout_rennonor_ereceipts_banner);
  }
}
