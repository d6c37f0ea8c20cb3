/*
 * Implemented by the component; Hilt_FragmentMain casts to it to inject FragmentMain.
 */
package com.ru.rennonor.ui.main.fragment.main;

public interface MainFragmentInjector {
  void injectFragment(FragmentMain fragment);
}
