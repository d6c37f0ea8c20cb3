/*
 * Contract for injecting dependencies into a FragmentPromoList through injectFragment.
 */
package com.ru.rennonor.ui.main.fragment.promo_list;

public interface FragmentPromoListComponent {
  void injectFragment(FragmentPromoList uiFragment);
}
