/*
 * Supplies the argument-free navigation action from the onboarding step to the email step,
 * identified only by its resource id.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import com.ru.rennonor.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ScanAndGoOnboardingFragmentDirections {
  public static NavDirections actionToEmail() {
    return new ActionOnlyNavDirections(R.id.action_fragmentScanAndGoOnboarding_to_fragmentScanAndGoEmail);
  }
}
