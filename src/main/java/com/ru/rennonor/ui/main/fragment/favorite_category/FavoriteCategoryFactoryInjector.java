package com.ru.rennonor.ui.main.fragment.favorite_category;

import preferences.AppSettings;

public final class FavoriteCategoryFactoryInjector {
  /**
   * Writes settings directly; that field must stay visible within this package.
   */
  public static void injectFactory(FavoriteCategoryFragment self,
      AppSettings settingsFactory) {
    self.settings = settingsFactory;
  }
}
