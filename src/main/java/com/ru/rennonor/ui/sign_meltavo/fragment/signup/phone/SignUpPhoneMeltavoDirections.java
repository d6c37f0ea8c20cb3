package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone;

import com.ru.rennonor.R;

import navigation.NavGraphDirections;

import r4.a_2;
import r4.t_2;

public class SignUpPhoneMeltavoDirections {

  /**
   * These three actions carry only a destination id and attach no arguments.
   */
  public static t_2 actionToSignUpCardMeltavoFragment() {
    return new a_2(R.id.to_signUpCardMeltavoFragment);
  }

  public static t_2 actionToSignUpCodeMeltavoFragment() {
    return new a_2(R.id.to_signUpCodeMeltavoFragment);
  }

  public static t_2 actionToSignUpMeltavoFragment() {
    return new a_2(R.id.to_signUpMeltavoFragment);
  }

  /**
   * deviceCode goes unchanged to the shared graph action.
   */
  public static NavGraphDirections.Action getPhoneMask(String deviceCode) {
    return NavGraphDirections.action(deviceCode);
  }
}
