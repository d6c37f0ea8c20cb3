package com.ru.rennonor.ui.main.fragment.favorite;

import config.AppPreferences;

public final class FavoriteFragmentFactoryInjector {
  /**
   * Writes settings directly, so that field must stay visible to this package.
   */
  public static void injectFactory(FavoriteFragment self, AppPreferences settingsFactory) {
    self.settings = settingsFactory;
  }
}
