/*
 * Holds the two action buttons, the title and message texts and the toolbar of
 * fragment_scan_and_go_checkout_error. There are no bindable variables, so callers fill the texts
 * and click listeners themselves. Both public factories pass DataBindingUtil's default component
 * down to the deprecated overloads, which get the binding for that layout from ViewDataBinding and
 * cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class FragmentScanAndGoCheckoutErrorBinding extends ViewDataBinding {

  public final Button btnAgain;

  public final Button btnMain;

  public final TextView errorTitleText;

  public final TextView errorMessageText;

  public final Toolbar toolbar;

  /**
   * The five views are stored once and never reassigned, so a reference read from a field stays
   * the same object for this binding.
   */
  protected FragmentScanAndGoCheckoutErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgain, Button btnMain, TextView errorTitleText,
      TextView errorMessageText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgain = btnAgain;
    this.btnMain = btnMain;
    this.errorTitleText = errorTitleText;
    this.errorMessageText = errorMessageText;
    this.toolbar = toolbar;
  }

  public static FragmentScanAndGoCheckoutErrorBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanAndGoCheckoutErrorBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanAndGoCheckoutErrorBinding bindWithComponent(View view,
      Object component) {
    return (FragmentScanAndGoCheckoutErrorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_scan_and_go_checkout_error);
  }

  @Deprecated
  public static FragmentScanAndGoCheckoutErrorBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // No parent is given, so the caller must attach the returned root to a container.
    return (FragmentScanAndGoCheckoutErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_and_go_checkout_error, null, false, component);
  }
}
