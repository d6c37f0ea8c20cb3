/*
 * Returns the fully qualified FavoriteCategoryViewModel class name as a constant string.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

public final class FavoriteCategoryClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryViewModel";
  }
}
