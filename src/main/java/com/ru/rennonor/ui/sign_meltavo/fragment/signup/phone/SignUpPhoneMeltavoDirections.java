/*
 * Builds the navigation actions available from the phone sign-up screen: the card step, the code
 * step and the main sign-up screen by action id alone, plus the shared reCAPTCHA web action that
 * carries a link. The reCAPTCHA action is delegated to NavGraphDirections, so its argument
 * handling lives there.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone;

import com.ru.rennonor.R;

import navigation.NavGraphDirections;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SignUpPhoneMeltavoDirections {

  /**
   * The action id alone, without a bundle, so the destination receives no arguments beyond its
   * defaults.
   */
  public static NavDirections actionToSignUpCardMeltavoFragment() {
    return new ActionOnlyNavDirections(R.id.to_signUpCardMeltavoFragment);
  }

  /**
   * Moves to the code-entry step using the action id alone.
   */
  public static NavDirections actionToSignUpCodeMeltavoFragment() {
    return new ActionOnlyNavDirections(R.id.to_signUpCodeMeltavoFragment);
  }

  /**
   * Goes back to the sign-up screen with no arguments attached.
   */
  public static NavDirections actionToSignUpMeltavoFragment() {
    return new ActionOnlyNavDirections(R.id.to_signUpMeltavoFragment);
  }

  /**
   * link goes unchanged to the shared graph action.
   */
  public static NavGraphDirections.ActionGlobalRecaptchaWebFragment actionGlobalRecaptchaWebFragment(String link) {
    return NavGraphDirections.actionGlobalRecaptchaWebFragment(link);
  }
}
