/*
 * Factory<String> for the OrdersHistoryViewModel name; get delegates to the static getQualifier,
 * so both paths apply the same non-null check.
 */
package com.rennonor.delivery.ui.history.list.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Returns the class name after passing it through checkNotNullFromProvides.
 */
public final class OrdersHistoryViewModelQualifier implements Factory<String> {
    public static String getQualifier() {
        return Preconditions.checkNotNullFromProvides(OrdersHistoryViewModelClassName.getClassName());
    }

  @Override
  public String get() {
    return getQualifier();
  }
}
