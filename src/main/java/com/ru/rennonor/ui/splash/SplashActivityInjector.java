/*
 * Static setters that write a MeltavoPreferences and a Utils instance straight into
 * SplashActivity's fields, so those fields must stay visible to this package.
 */
package com.ru.rennonor.ui.splash;

import app.session.MeltavoPreferences;
import com.ru.rennonor.util.Utils;


public final class SplashActivityInjector {
  public static void injectFactory(SplashActivity splashActivity,
      MeltavoPreferences factory) {
    splashActivity.settings=factory;
  }

  public static void injectUtils(SplashActivity splashActivity, Utils utils) {
    splashActivity.utils=utils;
  }
}
