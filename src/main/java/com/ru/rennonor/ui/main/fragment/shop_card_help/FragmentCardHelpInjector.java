/*
 * Contract for a component that injects dependencies into a FragmentCardHelp.
 */
package com.ru.rennonor.ui.main.fragment.shop_card_help;

public interface FragmentCardHelpInjector {
  void injectFragment(FragmentCardHelp fragment);
}
