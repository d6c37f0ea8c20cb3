/*
 * Provides the code sign-up view model's fully qualified class name as a string constant.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code;

public final class SignUpCodeMeltavoViewModelKey {

  public static String getViewModelClassName() {
    return "com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel";
  }
}
