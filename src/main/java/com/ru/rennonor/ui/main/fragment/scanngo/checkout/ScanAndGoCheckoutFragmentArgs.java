/*
 * Reads the checkout screen's required cartId from the bundle that navigation passes in, which
 * ScanAndGoCartReviewFragmentDirections.ActionToCheckout fills under the same "cartId" key.
 * Instances come only from fromBundle, so two instances are equal exactly when their cart ids
 * match.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ScanAndGoCheckoutFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ScanAndGoCheckoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ScanAndGoCheckoutFragmentArgs fromBundle(Bundle bundle) {
    ScanAndGoCheckoutFragmentArgs __result = new ScanAndGoCheckoutFragmentArgs();
    bundle.setClassLoader(ScanAndGoCheckoutFragmentArgs.class.getClassLoader());
    // Presence is checked first because getInt gives 0 for a missing key, which could not be told
    // apart from cart 0.
    if (bundle.containsKey("cartId")) {
      int cartId;
      cartId = bundle.getInt("cartId");
      __result.arguments.put("cartId", cartId);
    } else {
      throw new IllegalArgumentException("Required argument \"cartId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCartId() {
    // Safe to unbox, since fromBundle either stores the key or throws.
    return (int) arguments.get("cartId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScanAndGoCheckoutFragmentArgs that = (ScanAndGoCheckoutFragmentArgs) object;
    if (arguments.containsKey("cartId") != that.arguments.containsKey("cartId")) {
      return false;
    }
    if (getCartId() != that.getCartId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: cartId 0 gives 31, and cartId -31 gives 0.
    result = 31 * result + getCartId();
    return result;
  }

  @Override
  public String toString() {
    // For cartId 12 this gives "ScanAndGoCheckoutFragmentArgs{cartId=12}".
    return "ScanAndGoCheckoutFragmentArgs{"
        + "cartId=" + getCartId()
        + "}";
  }
}
