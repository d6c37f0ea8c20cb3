package com.alretra.rennonor.ui.login.confirm.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ConfirmCodeViewModel class name as a key. get() delegates to getViewModelKey(),
 * which rejects null through checkNotNullFromProvides.
 */
public final class ConfirmCodeViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ConfirmCodeViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
