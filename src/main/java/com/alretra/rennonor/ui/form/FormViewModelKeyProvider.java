/*
 * Supplies the FormViewModel class name as a key, and static getViewModelKey() and instance get()
 * return the same non-null string.
 */
package com.alretra.rennonor.ui.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FormViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
