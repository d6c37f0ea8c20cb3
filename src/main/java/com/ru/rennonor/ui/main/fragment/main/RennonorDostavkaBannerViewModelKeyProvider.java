package com.ru.rennonor.ui.main.fragment.main;

import androidx.annotation.NonNull;

import viewmodelkeys.ViewModelKeyProvider;
import viewmodelkeys.ViewModelKeys;

/**
 * Builds the banner view model key from the class name in RennonorDostavkaBannerViewModelKey.
 */
public final class RennonorDostavkaBannerViewModelKeyProvider implements ViewModelKeyProvider<String> {
  @NonNull
  public static String viewModelKey() {
    return ViewModelKeys.keyFor(RennonorDostavkaBannerViewModelKey.viewModelClassName());
  }
}
