package com.ru.rennonor.ui.onboarding;

/**
 * The component cast in Hilt_OnboardingActivity.inject must implement this interface.
 */
public interface OnboardingActivityComponent {
  void inject(OnboardingActivity instance);
}
