package com.rennonor.delivery.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Returns the class name after passing it through checkNotNullFromProvides.
 */
public final class DeliveryViewModelQualifier implements Factory<String> {
    public static String getQualifier() {
        return Preconditions.checkNotNullFromProvides(DeliveryViewModelClassName.getClassName());
    }

  @Override
  public String get() {
    return getQualifier();
  }
}
