/*
 * Declares the single injection call that Hilt_FragmentLk.inject() makes on its component.
 */
package com.ru.rennonor.ui.main.fragment.lk;

public interface FragmentLkComponent {
  void injectFragmentLk(FragmentLk fragmentLk);
}
