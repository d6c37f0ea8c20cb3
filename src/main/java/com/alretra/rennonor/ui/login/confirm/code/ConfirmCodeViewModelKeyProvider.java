package com.alretra.rennonor.ui.login.confirm.code;

import daggerinternal.Factory;
import daggerinternal.ProvidesChecks;

public final class ConfirmCodeViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    // checkNotNullFromProvides makes a null class name fail here.
    return ProvidesChecks.checkNotNullFromProvides(ConfirmCodeViewModelClassName.getClassName());
  }
}
