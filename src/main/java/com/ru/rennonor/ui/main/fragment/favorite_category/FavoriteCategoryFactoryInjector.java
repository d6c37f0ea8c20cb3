package com.ru.rennonor.ui.main.fragment.favorite_category;

import config.AppPreferences;

public final class FavoriteCategoryFactoryInjector {
  /**
   * Writes settings directly; that field must stay visible within this package.
   */
  public static void injectFactory(FavoriteCategoryFragment self,
      AppPreferences settingsFactory) {
    self.settings = settingsFactory;
  }
}
