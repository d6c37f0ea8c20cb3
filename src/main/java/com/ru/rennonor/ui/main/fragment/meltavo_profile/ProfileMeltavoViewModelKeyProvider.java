package com.ru.rennonor.ui.main.fragment.meltavo_profile;

import bv.d_2;

/**
 * get() and viewModelKey() return the same key, derived only from the class name.
 */
public final class ProfileMeltavoViewModelKeyProvider implements d_2<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  public static String viewModelKey() {
    return bv.h_2.e(ProfileMeltavoViewModelNames.viewModelClassName());
  }
}
