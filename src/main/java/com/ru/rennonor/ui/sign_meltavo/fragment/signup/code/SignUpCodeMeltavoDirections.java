package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code;

import com.ru.rennonor.R;

import r4.a_2;
import r4.t_2;

public class SignUpCodeMeltavoDirections {

  /**
   * These actions carry only a destination id and attach no arguments.
   */
  public static t_2 actionToSignUpCardMeltavoFragment() {
    return new a_2(R.id.to_signUpCardMeltavoFragment);
  }

  public static t_2 actionToSignUpMeltavoFragment() {
    return new a_2(R.id.to_signUpMeltavoFragment);
  }
}
