/*
 * Exposes the title text, progress bar and ViewPager2 of fragment_rate_receipt as typed fields. A
 * subclass passes them to the protected constructor in that order. The static methods bind an
 * existing view or inflate the layout, and the shorthand variants supply the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;

public abstract class RateReceiptFragmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ProgressBar progressBar;

  public final ViewPager2 pager;

  protected RateReceiptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProgressBar progressBar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.pager = pager;
  }

  @Deprecated
  public static RateReceiptFragmentBinding bindWithComponent(View root, Object component) {
    // The cast holds only if root was inflated from fragment_rate_receipt.
    return (RateReceiptFragmentBinding)bind(component, root, R.layout.fragment_rate_receipt);
  }

  public static RateReceiptFragmentBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateReceiptFragmentBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Parent is null and attaching is off, so the caller places the returned root.
    return (RateReceiptFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_receipt, null, false, component);
  }

  public static RateReceiptFragmentBinding inflate(LayoutInflater inflater) {
    // Same as inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
