/*
 * Declares the data-binding class for the activity_onboarding layout, giving typed access to a
 * title, a description, a ViewPager and a DotsIndicator from the app's own view package. Instances
 * come from ViewDataBinding through the bind and inflate helpers, which use DataBindingUtil's
 * default component, and the protected constructor lets the generated subclass store the four
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ru.rennonor.R;
import com.ru.rennonor.view.dots_indicator.DotsIndicator;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A classic androidx ViewPager rather than ViewPager2, so its adapter must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager pager;

  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, DotsIndicator dotsIndicator,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (OnboardingActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_onboarding);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller must place the root, e.g. with
    // setContentView.
    return (OnboardingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
