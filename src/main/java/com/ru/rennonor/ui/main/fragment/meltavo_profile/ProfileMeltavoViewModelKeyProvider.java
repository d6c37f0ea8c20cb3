/*
 * Supplies, through a Dagger Factory, the view model key string, and fails if the provided name is
 * null.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile;

import dagger.internal.Factory;

public final class ProfileMeltavoViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProfileMeltavoViewModelNames.viewModelClassName());
  }
}
