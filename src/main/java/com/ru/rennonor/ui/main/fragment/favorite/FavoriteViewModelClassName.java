/*
 * Returns the fully qualified FavoriteViewModel class name as a constant string.
 */
package com.ru.rennonor.ui.main.fragment.favorite;

public final class FavoriteViewModelClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.favorite.FavoriteViewModel";
  }
}
