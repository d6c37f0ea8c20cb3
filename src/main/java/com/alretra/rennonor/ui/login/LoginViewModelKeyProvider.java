package com.alretra.rennonor.ui.login;

import daggerinternal.Factory;
import daggerinternal.ProvidesChecks;

public final class LoginViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    // Rejects a null class name through checkNotNullFromProvides.
    return ProvidesChecks.checkNotNullFromProvides(LoginViewModelClassName.getClassName());
  }
}
