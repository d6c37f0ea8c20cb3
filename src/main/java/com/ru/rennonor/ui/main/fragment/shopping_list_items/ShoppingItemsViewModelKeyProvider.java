package com.ru.rennonor.ui.main.fragment.shopping_list_items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingItemsViewModelKeyProvider
    implements Factory<String> {
  /**
   * Takes no input, so it always returns the same key passed through Preconditions.e.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ShoppingItemsViewModelKey.getClassName());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
