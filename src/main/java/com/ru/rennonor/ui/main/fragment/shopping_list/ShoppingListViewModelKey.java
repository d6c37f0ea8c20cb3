package com.ru.rennonor.ui.main.fragment.shopping_list;

import bv.d_2;

public final class ShoppingListViewModelKey implements d_2<String> {
  public static String getKey() {
    // The key is derived from the class-name string, so it changes if that string does.
    return bv.h_2.e(ShoppingListViewModelClassName.getViewModelClassName());
  }
}
