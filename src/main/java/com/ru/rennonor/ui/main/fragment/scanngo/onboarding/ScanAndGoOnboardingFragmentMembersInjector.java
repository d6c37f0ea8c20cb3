package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import app.session.MeltavoPreferences;

public final class ScanAndGoOnboardingFragmentMembersInjector {
  /**
   * Plain assignment into settings; that field must stay non-private in this package.
   */
  public static void injectSettings(ScanAndGoOnboardingFragment instance,
      MeltavoPreferences settings) {
    instance.settings = settings;
  }
}
