package com.ru.rennonor.ui.main.fragment.shopping_list_items;

import bv.d_2;
import bv.h_2;

public final class ShoppingItemsViewModelKeyProvider
    implements d_2<String> {
  /**
   * Takes no input, so it always returns the same key passed through h_2.e.
   */
  public static String provideKey() {
    return h_2.e(ShoppingItemsViewModelKey.getClassName());
  }
}
