package com.ru.rennonor.ui.sign_meltavo.fragment.signup.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpCardMeltavoViewModelProvider implements Factory<String> {

  /**
   * Callers get the result of Preconditions.checkNotNullFromProvides on the class name, not the raw name.
   */
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SignUpCardMeltavoViewModelKey.getViewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
