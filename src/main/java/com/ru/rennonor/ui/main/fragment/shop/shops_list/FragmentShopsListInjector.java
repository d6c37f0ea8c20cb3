/*
 * Lets a Dagger component fill in the dependencies of a FragmentShopsList.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops_list;

public interface FragmentShopsListInjector {
  void injectFragment(FragmentShopsList fragment);
}
