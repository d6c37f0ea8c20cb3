/*
 * Supplies the fully qualified ShoppingItemsViewModel class name as a fixed string key.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items;

public final class ShoppingItemsViewModelKey  {

  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsViewModel";
  }
}
