/*
 * Wraps action_signUpMeltavoFragment_to_signUpCardMeltavoFragment2 in NavDirections with no
 * arguments, ready to pass to the navigation controller.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup;

import com.ru.rennonor.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SignUpMeltavoFragmentDirections {

  public static NavDirections actionSignUpMeltavoFragmentToSignUpCardMeltavoFragment2() {
    return new ActionOnlyNavDirections(R.id.action_signUpMeltavoFragment_to_signUpCardMeltavoFragment2);
  }
}
