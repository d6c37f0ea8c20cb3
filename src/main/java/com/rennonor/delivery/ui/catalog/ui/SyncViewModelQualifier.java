package com.rennonor.delivery.ui.catalog.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Returns the class name after passing it through checkNotNullFromProvides.
 */
public final class SyncViewModelQualifier implements Factory<String> {
    public static String getQualifier() {
        return Preconditions.checkNotNullFromProvides(SyncViewModelClassName.getClassName());
    }

  @Override
  public String get() {
    return getQualifier();
  }
}
