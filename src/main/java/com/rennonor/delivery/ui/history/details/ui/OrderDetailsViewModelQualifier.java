/*
 * Exposes the OrderDetailsViewModel name as a Factory<String>; the static getQualifier and the
 * instance get return the same checked string.
 */
package com.rennonor.delivery.ui.history.details.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Returns the class name after passing it through checkNotNullFromProvides.
 */
public final class OrderDetailsViewModelQualifier implements Factory<String> {
    public static String getQualifier() {
        return Preconditions.checkNotNullFromProvides(OrderDetailsViewModelClassName.getClassName());
    }

  @Override
  public String get() {
    return getQualifier();
  }
}
