package com.ru.rennonor.ui.main.fragment.favorite_category;

import bv.d_2;

public final class FavoriteCategoryViewModelKey implements d_2<String> {
  public static String getKey() {
    // Derived from the class name string; renaming the ViewModel changes this key.
    return bv.h_2.e(FavoriteCategoryClassName.getClassName());
  }
}
