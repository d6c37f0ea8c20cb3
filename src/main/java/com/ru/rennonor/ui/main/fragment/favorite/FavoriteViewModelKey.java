package com.ru.rennonor.ui.main.fragment.favorite;

import bv.d_2;
import bv.h_2;

public final class FavoriteViewModelKey implements d_2<String> {
  public static String getKey() {
    // The key is derived from the class name string, so renaming the ViewModel changes it.
    return h_2.e(FavoriteViewModelClassName.getClassName());
  }
}
