/*
 * Builds the toSelectShop navigation action used when leaving the product scanner. The action
 * carries a required forScanProduct flag and two optional flags, reselect and forQR. The factory
 * method stores only forScanProduct in the argument map. getArguments converts the map into a
 * Bundle and writes false for any optional flag that is missing. equals, hashCode and toString are
 * built from the same three flags together with the action id.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ru.rennonor.R;

import java.util.HashMap;

public class ScanProductFragmentDirections {
  @NonNull
  public static ToSelectShopAction actionToSelectShop(boolean forScanProduct) {
    return new ToSelectShopAction(forScanProduct);
  }

  public static class ToSelectShopAction implements NavDirections {
    /**
     * Raw map from argument name to boxed Boolean. A key counts as set only if it is present, and
     * equals compares presence separately from value.
     */
    private final HashMap arguments = new HashMap();

    private ToSelectShopAction(boolean forScanProduct) {
      // The boolean is autoboxed into a Boolean. No code here puts reselect or forQR, so both stay
      // absent from the map.
      this.arguments.put("forScanProduct", forScanProduct);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so this branch always runs.
      if (arguments.containsKey("forScanProduct")) {
        boolean forScanProduct = (boolean) arguments.get("forScanProduct");
        __result.putBoolean("forScanProduct", forScanProduct);
      }
      if (arguments.containsKey("reselect")) {
        boolean reselect = (boolean) arguments.get("reselect");
        __result.putBoolean("reselect", reselect);
      } else {
        // Missing optional flags are written as false, so the destination always finds both keys
        // in the Bundle.
        __result.putBoolean("reselect", false);
      }
      if (arguments.containsKey("forQR")) {
        boolean forQR = (boolean) arguments.get("forQR");
        __result.putBoolean("forQR", forQR);
      } else {
        __result.putBoolean("forQR", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSelectShop;
    }

    public boolean isForScanProduct() {
      // Unboxes without a presence check and relies on the constructor having stored the key.
      return (boolean) arguments.get("forScanProduct");
    }

    public boolean isReselect() {
      // A missing key reads as false, the same default that getArguments writes.
      return arguments.containsKey("reselect") && (boolean) arguments.get("reselect");
    }

    public boolean isForQR() {
      return arguments.containsKey("forQR") && (boolean) arguments.get("forQR");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSelectShopAction that = (ToSelectShopAction) object;
      // Presence is compared before value, so an action with forQR stored as false is not equal to
      // one without forQR, even though both getters return false.
      if (arguments.containsKey("forScanProduct") != that.arguments.containsKey("forScanProduct")) {
        return false;
      }
      if (isForScanProduct() != that.isForScanProduct()) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes values and action id but not key presence. For example, with forScanProduct true
      // and the other flags false, the running value goes 1, 32, 992, 30752 and ends as 953312
      // plus the action id.
      int result = 1;
      result = 31 * result + (isForScanProduct() ? 1 : 0);
      result = 31 * result + (isReselect() ? 1 : 0);
      result = 31 * result + (isForQR() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are printed through the getters, so missing optional flags appear as false.
      return "ToSelectShop(actionId=" + getActionId() + "){"
          + "forScanProduct=" + isForScanProduct()
          + ", reselect=" + isReselect()
          + ", forQR=" + isForQR()
          + "}";
    }
  }
}
