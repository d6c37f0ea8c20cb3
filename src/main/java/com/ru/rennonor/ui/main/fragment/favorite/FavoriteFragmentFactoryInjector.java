/*
 * Assigns a MeltavoPreferences instance directly to a FavoriteFragment's settings field,
 * overwriting any earlier value.
 */
package com.ru.rennonor.ui.main.fragment.favorite;

import app.session.MeltavoPreferences;

public final class FavoriteFragmentFactoryInjector {
  public static void injectSettings(FavoriteFragment self, MeltavoPreferences settings) {
    self.settings = settings;
  }
}
