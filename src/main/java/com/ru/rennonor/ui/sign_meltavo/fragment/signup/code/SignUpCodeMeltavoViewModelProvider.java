package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpCodeMeltavoViewModelProvider implements Factory<String> {

  /**
   * Callers get the result of Preconditions.checkNotNullFromProvides on the class name, not the raw name.
   */
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SignUpCodeMeltavoViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
