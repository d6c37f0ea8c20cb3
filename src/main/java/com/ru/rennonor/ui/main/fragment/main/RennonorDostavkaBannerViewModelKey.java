/*
 * Returns the banner view model's fully qualified class name as a string key; the literal must be
 * kept in step with that class's name.
 */
package com.ru.rennonor.ui.main.fragment.main;

import androidx.annotation.NonNull;

public final class RennonorDostavkaBannerViewModelKey {
  @NonNull
  public static String viewModelClassName() {
      return "com.ru.rennonor.ui.main.fragment.main.RennonorDostavkaBannerViewModel";
  }
}
