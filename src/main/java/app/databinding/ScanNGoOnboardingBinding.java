/*
 * Binds the fragment_scan_n_go_onboarding layout, exposing next and pass buttons, a dots indicator
 * and a ViewPager2 as fields. bind and inflate fetch the default component from DataBindingUtil
 * and delegate to their deprecated component variants. Those variants hand the layout id to
 * ViewDataBinding, which creates the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;
import com.ru.rennonor.view.dots_indicator.DotsIndicator;

public abstract class ScanNGoOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  protected ScanNGoOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnPass, DotsIndicator indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPass = btnPass;
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  @Deprecated
  public static ScanNGoOnboardingBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from this layout for the cast to hold.
    return (ScanNGoOnboardingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scan_n_go_onboarding);
  }

  @NonNull
  public static ScanNGoOnboardingBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanNGoOnboardingBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ScanNGoOnboardingBinding>inflateInternal(inflater, R.layout.fragment_scan_n_go_onboarding, null, false, component);
  }

  @NonNull
  public static ScanNGoOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
