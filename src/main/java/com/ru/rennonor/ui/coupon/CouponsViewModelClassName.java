/*
 * Supplies the view model's qualified name as a string, which CouponsViewModelClassNameFactory
 * hands out.
 */
package com.ru.rennonor.ui.coupon;

/**
 * <p>Always returns {@code com.ru.rennonor.ui.coupon.CouponsViewModel}
 */
@SuppressWarnings("nullness")
public final class CouponsViewModelClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.coupon.CouponsViewModel";
  }
}
