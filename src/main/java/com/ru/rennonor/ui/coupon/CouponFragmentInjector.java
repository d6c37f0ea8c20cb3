/*
 * Contract the component implements so Hilt_CouponFragment can inject its CouponFragment subclass.
 */
package com.ru.rennonor.ui.coupon;

public interface CouponFragmentInjector {
  void inject(CouponFragment fragment);
}
