/*
 * Contract whose injectFragment Hilt_DetailFavoriteCategoryFragment calls once to fill a
 * DetailFavoriteCategoryFragment.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

public interface DetailFavoriteCategoryComponent {
  void injectFragment(DetailFavoriteCategoryFragment fragment);
}
