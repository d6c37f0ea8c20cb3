package com.alretra.rennonor.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginViewModel class name as a key, and get() and getViewModelKey() both return
 * that non-null string.
 */
public final class LoginViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
