/*
 * Supplies the navigation action from the info step to onboarding; the action carries only its
 * resource id and no arguments.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import com.ru.rennonor.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ScanAndGoInfoFragmentDirections {
  public static NavDirections actionToOnboarding() {
    return new ActionOnlyNavDirections(R.id.action_fragmentScanAndGoInfo_to_fragmentScanAndGoOnboarding);
  }
}
