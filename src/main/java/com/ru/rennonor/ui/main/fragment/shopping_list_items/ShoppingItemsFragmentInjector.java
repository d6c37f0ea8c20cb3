/*
 * Declares the call through which a component fills in a ShoppingItemsFragment's injected fields.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items;

public interface ShoppingItemsFragmentInjector {
  void inject(ShoppingItemsFragment fragment);
}
