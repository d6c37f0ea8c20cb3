/*
 * Returns the fully qualified ShoppingListViewModel class name as a constant string key.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list;

public final class ShoppingListViewModelClassName {
  public static String getViewModelClassName() {
    return "com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListViewModel";
  }
}
