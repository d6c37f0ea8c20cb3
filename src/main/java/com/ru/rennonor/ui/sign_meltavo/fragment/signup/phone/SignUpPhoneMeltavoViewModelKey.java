/*
 * Keeps the phone sign-up view model's fully qualified class name as a string constant.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone;

public final class SignUpPhoneMeltavoViewModelKey {

  public static String getViewModelClassName() {
    return "com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoViewModel";
  }
}
