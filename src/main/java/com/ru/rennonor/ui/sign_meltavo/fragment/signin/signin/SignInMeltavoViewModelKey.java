/*
 * Holds the fully qualified name of the sign-in view model as a constant string.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin;

public final class SignInMeltavoViewModelKey {

  public static String getViewModelClassName() {
    return "com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel";
  }
}
