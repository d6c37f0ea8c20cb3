/*
 * Contract that Hilt_FavoriteCategoryFragment casts its component to before injecting a
 * FavoriteCategoryFragment once.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

public interface FavoriteCategoryComponent {
  void injectFragment(FavoriteCategoryFragment fragment);
}
