/*
 * Writes the given MeltavoPreferences directly into CouponFragment's non-private injector field.
 */
package com.ru.rennonor.ui.coupon;

import app.session.MeltavoPreferences;

public final class CouponFragmentMembersInjector {
  public static void injectInjector(CouponFragment instance, MeltavoPreferences injector) {
    instance.injector = injector;
  }
}
