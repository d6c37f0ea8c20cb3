package com.ru.rennonor.ui.coupon;

import config.AppPreferences;

public final class CouponFragmentMembersInjector {
  /**
   * The value passed as injector ends up in the settings field.
   */
  public static void injectInjector(CouponFragment instance, AppPreferences injector) {
    instance.settings = injector;
  }
}
