package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code;

import bv.d_2;
import bv.h_2;

public final class SignUpCodeMeltavoViewModelProvider implements d_2<String> {

  /**
   * Callers get the result of h_2.e on the class name, not the raw name.
   */
  public static String provideViewModelKey() {
    return h_2.e(SignUpCodeMeltavoViewModelKey.getViewModelClassName());
  }
}
