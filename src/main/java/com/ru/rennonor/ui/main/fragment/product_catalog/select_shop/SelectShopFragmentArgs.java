/*
 * Holds the three boolean navigation arguments of the shop-selection screen. They are read from a
 * Bundle only through fromBundle(), which stores each one, or its default, in a map under its own
 * key. The typed getters, equals, hashCode and toString all read that map.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.select_shop;

import android.os.Bundle;

import java.util.HashMap;

public class SelectShopFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * After fromBundle() this map always holds all three keys, so the unboxing casts in the getters
   * never meet a null.
   */
  private final HashMap arguments = new HashMap();

  private SelectShopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SelectShopFragmentArgs fromBundle(Bundle bundle) {
    SelectShopFragmentArgs __result = new SelectShopFragmentArgs();
    // Sets the class loader before any value is read, so the Bundle can unpack its contents with
    // this app's classes.
    bundle.setClassLoader(SelectShopFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reselect")) {
      boolean reselect;
      reselect = bundle.getBoolean("reselect");
      __result.arguments.put("reselect", reselect);
    } else {
      // Defaults: reselect=false, forQR=true, forScanProduct=false. For example, an empty Bundle
      // yields SelectShopFragmentArgs{reselect=false, forQR=true, forScanProduct=false}.
      __result.arguments.put("reselect", false);
    }
    if (bundle.containsKey("forQR")) {
      boolean forQR;
      forQR = bundle.getBoolean("forQR");
      __result.arguments.put("forQR", forQR);
    } else {
      __result.arguments.put("forQR", true);
    }
    if (bundle.containsKey("forScanProduct")) {
      boolean forScanProduct;
      forScanProduct = bundle.getBoolean("forScanProduct");
      __result.arguments.put("forScanProduct", forScanProduct);
    } else {
      __result.arguments.put("forScanProduct", false);
    }
    return __result;
  }

  public boolean isReselect() {
    return (boolean) arguments.get("reselect");
  }

  public boolean isForQR() {
    return (boolean) arguments.get("forQR");
  }

  public boolean isForScanProduct() {
    return (boolean) arguments.get("forScanProduct");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectShopFragmentArgs that = (SelectShopFragmentArgs) object;
    // Every instance comes from fromBundle(), which fills every key, so the containsKey
    // comparisons always agree and only the values decide equality.
    if (arguments.containsKey("reselect") != that.arguments.containsKey("reselect")) {
      return false;
    }
    if (isReselect() != that.isReselect()) {
      return false;
    }
    if (arguments.containsKey("forQR") != that.arguments.containsKey("forQR")) {
      return false;
    }
    if (isForQR() != that.isForQR()) {
      return false;
    }
    if (arguments.containsKey("forScanProduct") != that.arguments.containsKey("forScanProduct")) {
      return false;
    }
    if (isForScanProduct() != that.isForScanProduct()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each flag in as 0 or 1 with multiplier 31. The defaults (false, true, false) give 1 →
    // 31 → 962 → 29822.
    result = 31 * result + (isReselect() ? 1 : 0);
    result = 31 * result + (isForQR() ? 1 : 0);
    result = 31 * result + (isForScanProduct() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectShopFragmentArgs{"
        + "reselect=" + isReselect()
        + ", forQR=" + isForQR()
        + ", forScanProduct=" + isForScanProduct()
        + "}";
  }
}
