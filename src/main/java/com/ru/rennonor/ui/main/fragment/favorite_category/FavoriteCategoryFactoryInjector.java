/*
 * Sets a FavoriteCategoryFragment's settings field to the supplied MeltavoPreferences by direct
 * assignment, overwriting any earlier value.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

import app.session.MeltavoPreferences;

public final class FavoriteCategoryFactoryInjector {
  public static void injectSettings(FavoriteCategoryFragment self,
      MeltavoPreferences settings) {
    self.settings = settings;
  }
}
