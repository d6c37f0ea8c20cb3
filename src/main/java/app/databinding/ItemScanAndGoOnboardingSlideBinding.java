/*
 * Gives typed access to the image, title and description views of one
 * item_scan_and_go_onboarding_slide page. No variables are declared, so whoever creates the
 * binding sets the image and texts directly on these fields. bind wraps an existing tree and
 * inflate creates one. Both forward DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ItemScanAndGoOnboardingSlideBinding extends ViewDataBinding {

  public final ImageView slideImage;

  public final TextView slideTitleText;

  public final TextView slideDescriptionText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the table of observed
   * fields.
   */
  protected ItemScanAndGoOnboardingSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView slideImage, TextView slideTitleText,
      TextView slideDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideImage = slideImage;
    this.slideTitleText = slideTitleText;
    this.slideDescriptionText = slideDescriptionText;
  }

  public static ItemScanAndGoOnboardingSlideBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemScanAndGoOnboardingSlideBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanAndGoOnboardingSlideBinding bindWithComponent(View view,
      Object component) {
    return (ItemScanAndGoOnboardingSlideBinding)ViewDataBinding.bind(component, view, R.layout.item_scan_and_go_onboarding_slide);
  }

  @Deprecated
  public static ItemScanAndGoOnboardingSlideBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Created with no parent, so the slide's root layout params apply only once a container adds
    // it.
    return (ItemScanAndGoOnboardingSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_scan_and_go_onboarding_slide, null, false, component);
  }
}
