/*
 * Declares the injection call Hilt_ReferralProgramDetailsFragment.inject makes on its component.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details;

public interface ReferralProgramDetailsFragmentComponent {
  void injectReferralProgramDetails(ReferralProgramDetailsFragment referralProgramDetailsFragment);
}
