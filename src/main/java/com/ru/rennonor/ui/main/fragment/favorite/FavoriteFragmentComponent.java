/*
 * Contract that Hilt_FavoriteFragment casts its generatedComponent result to, then calls once to
 * inject a FavoriteFragment.
 */
package com.ru.rennonor.ui.main.fragment.favorite;

public interface FavoriteFragmentComponent {
  void injectFragment(FavoriteFragment fragment);
}
