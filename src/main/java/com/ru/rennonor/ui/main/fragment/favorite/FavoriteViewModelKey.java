/*
 * Provides the FavoriteViewModel class name as a String key, both statically and through Dagger's
 * Factory interface; checkNotNullFromProvides throws if the name is null.
 */
package com.ru.rennonor.ui.main.fragment.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteViewModelKey implements Factory<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(FavoriteViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
