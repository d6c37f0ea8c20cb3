/*
 * Contract through which a component fills in the dependencies of a FragmentShops.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops;

public interface FragmentShopsInjector {
  void injectFragment(FragmentShops fragment);
}
