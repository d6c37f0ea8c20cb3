package com.ru.rennonor.ui.main.fragment.favorite;

import preferences.AppSettings;

public final class FavoriteFragmentFactoryInjector {
  /**
   * Writes settings directly, so that field must stay visible to this package.
   */
  public static void injectFactory(FavoriteFragment self, AppSettings settingsFactory) {
    self.settings = settingsFactory;
  }
}
