/*
 * Abstract binding for one onboarding page. It exposes the logo, title and description views as
 * public fields and keeps the page item in mPage, with setPage left to a concrete subclass.
 * Inflation and binding go through the data binding library, keyed by the fragment_onboarding
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.onboarding.fragment.OnboardingFragment;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Has no getter here, so only subclasses read it. It stays null until a subclass assigns it.
   */
  protected OnboardingFragment.OnboardingItem mPage;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  public abstract void setPage(@Nullable OnboardingFragment.OnboardingItem page);

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent's layout params are applied
    // and the caller adds the root view.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding) bind(component, view, R.layout.fragment_onboarding);
  }
}
