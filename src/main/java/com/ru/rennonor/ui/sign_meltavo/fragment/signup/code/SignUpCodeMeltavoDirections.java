/*
 * Builds navigation actions that leave the code sign-up screen for the card step or the main
 * sign-up screen, neither with arguments.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code;

import com.ru.rennonor.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SignUpCodeMeltavoDirections {

  /**
   * Wraps the card-screen action id alone, so the destination gets no arguments beyond its
   * defaults.
   */
  public static NavDirections actionToSignUpCardMeltavoFragment() {
    return new ActionOnlyNavDirections(R.id.to_signUpCardMeltavoFragment);
  }

  /**
   * Returns to the sign-up screen using the action id alone, with no arguments.
   */
  public static NavDirections actionToSignUpMeltavoFragment() {
    return new ActionOnlyNavDirections(R.id.to_signUpMeltavoFragment);
  }
}
