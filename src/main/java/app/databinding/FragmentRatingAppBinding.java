/*
 * Binds the rating dialog layout to typed views: the rating bar, the submit and cancel buttons,
 * the title, message and value texts, and several images. Besides the view fields, it holds a
 * ProductDetailsFragmentViewModel for the layout's expressions, which the concrete subclass
 * receives through setViewModel. Callers create an instance through inflate or bind, which defer
 * to the ViewDataBinding base for the fragment_rating_app layout and cast the result to this
 * abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class FragmentRatingAppBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView starsImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView valueText;

  /**
   * Protected so the concrete binding can read it while rebinding. It stays null until
   * setViewModel is called.
   */
  protected ProductDetailsFragmentViewModel mViewModel;

  protected FragmentRatingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ratingImage, Button submitButton, Button cancelButton, ImageView starsImage,
      ImageView logoImage, MaterialRatingBar ratingBar, LinearLayout buttonsLayout,
      TextView titleText, TextView messageText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingImage = ratingImage;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.starsImage = starsImage;
    this.logoImage = logoImage;
    this.ratingBar = ratingBar;
    this.buttonsLayout = buttonsLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.valueText = valueText;
  }

  /**
   * Abstract here; its body lives in the concrete binding that inflate and bind return. Null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ProductDetailsFragmentViewModel viewModel);

  @NonNull
  public static FragmentRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller decides where the root goes.
    return (FragmentRatingAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating_app, null, false, component);
  }

  @NonNull
  public static FragmentRatingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRatingAppBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rating_app);
  }
}
