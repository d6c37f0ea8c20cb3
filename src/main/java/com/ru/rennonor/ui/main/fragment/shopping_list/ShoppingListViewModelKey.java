/*
 * Dagger factory that yields the ShoppingListViewModel class name. getKey and get return the same
 * string, after Preconditions checks that it is not null.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list;

import dagger.internal.Factory;

public final class ShoppingListViewModelKey implements Factory<String> {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ShoppingListViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
