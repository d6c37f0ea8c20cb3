package com.ru.rennonor.ui.splash;

import com.ru.rennonor.util.Utils;

import session.AppPreferences;

/**
 * Static setters assign the activity's fields directly, so those fields must not be private.
 */
public final class SplashActivityInjector {
  public static void injectFactory(SplashActivity splashActivity,
      AppPreferences factory) {
    splashActivity.settings=factory;
  }

  public static void injectUtils(SplashActivity splashActivity, Utils utils) {
    splashActivity.utils=utils;
  }
}
