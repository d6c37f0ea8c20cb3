package com.ru.rennonor.ui.main.fragment.main;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the banner view model key from the class name in RennonorDostavkaBannerViewModelKey.
 */
public final class RennonorDostavkaBannerViewModelKeyProvider implements Factory<String> {
  @NonNull
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(RennonorDostavkaBannerViewModelKey.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
