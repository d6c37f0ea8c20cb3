/*
 * Lets the component inject dependencies into a ScanAndGoOnboardingFragment.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

public interface ScanAndGoOnboardingFragmentComponent {
  void injectFragment(ScanAndGoOnboardingFragment fragment);
}
