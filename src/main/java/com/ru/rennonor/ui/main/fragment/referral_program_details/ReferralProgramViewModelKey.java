/*
 * Dagger factory providing the referral program view model name as a String key.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details;

/**
 * Returns the view model name after Preconditions.checkNotNullFromProvides.
 */
public final class ReferralProgramViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Fed a constant string, so the null check cannot trip.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReferralProgramViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
