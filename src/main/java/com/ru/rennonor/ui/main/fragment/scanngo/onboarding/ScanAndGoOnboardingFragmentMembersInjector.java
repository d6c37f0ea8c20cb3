package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import config.AppPreferences;

public final class ScanAndGoOnboardingFragmentMembersInjector {
  /**
   * Plain assignment into viewModelFactory; that field must stay non-private in this package.
   */
  public static void injectFragmentField(ScanAndGoOnboardingFragment instance,
      AppPreferences fragmentField) {
    instance.viewModelFactory = fragmentField;
  }
}
