package com.ru.rennonor.ui.main.fragment.referral_program_details;

/**
 * Returns the view model name after ProvisionChecks.checkProvided.
 */
public final class ReferralProgramViewModelKey implements daggercore.Factory<String> {
  public static String provide() {
    return daggercore.ProvisionChecks.checkProvided(ReferralProgramViewModelName.getViewModelName());
  }
}
