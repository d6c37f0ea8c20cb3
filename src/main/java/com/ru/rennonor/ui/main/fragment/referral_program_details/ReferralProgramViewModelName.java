/*
 * Returns the fixed, fully qualified referral program view model class name used by
 * ReferralProgramViewModelKey.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details;

public final class ReferralProgramViewModelName {
  public static String getViewModelName() {
    return "com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramViewModel";
  }
}
