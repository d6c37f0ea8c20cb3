/*
 * Contract a Dagger component implements to fill in the dependencies of a ShoppingListFragment.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list;

public interface ShoppingListFragmentInjector {
  void injectFragment(ShoppingListFragment fragment);
}
