package com.alretra.rennonor.ui.form;

import daggerinternal.Factory;
import daggerinternal.ProvidesChecks;

public final class FormViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    // checkNotNullFromProvides turns a null name into a failure here.
    return ProvidesChecks.checkNotNullFromProvides(FormViewModelClassName.getClassName());
  }
}
