package com.alretra.rennonor.ui.login;

/**
 * Returns the fully qualified LoginViewModel class name as a fixed string.
 */
public final class LoginViewModelClassName {
  public static String getClassName() {
    return "com.alretra.rennonor.ui.login.LoginViewModel";
  }
}
