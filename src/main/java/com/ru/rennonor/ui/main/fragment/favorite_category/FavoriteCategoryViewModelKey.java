/*
 * Exposes the FavoriteCategoryViewModel class name as a String key, both statically and as a
 * Dagger Factory; checkNotNullFromProvides throws on null.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

import dagger.internal.Factory;

public final class FavoriteCategoryViewModelKey implements Factory<String> {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FavoriteCategoryClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
