/*
 * Rebuilds the cart review screen's one required integer argument, cartId, from a navigation
 * bundle and gives it value-based equality. fromBundle is the only way to create an instance, so
 * every instance holds cartId.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart_review;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ScanAndGoCartReviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ScanAndGoCartReviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ScanAndGoCartReviewFragmentArgs fromBundle(Bundle bundle) {
    ScanAndGoCartReviewFragmentArgs __result = new ScanAndGoCartReviewFragmentArgs();
    // A null bundle fails here with a NullPointerException before any key is read.
    bundle.setClassLoader(ScanAndGoCartReviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cartId")) {
      int cartId;
      cartId = bundle.getInt("cartId");
      __result.arguments.put("cartId", cartId);
    } else {
      // No default exists, so a bundle without "cartId" is rejected instead of silently yielding
      // 0.
      throw new IllegalArgumentException("Required argument \"cartId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCartId() {
    // Unboxes the stored Integer; the key is always present because fromBundle puts it there
    // before returning.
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
    ScanAndGoCartReviewFragmentArgs that = (ScanAndGoCartReviewFragmentArgs) object;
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
    // For cartId 7 this gives 31 * 1 + 7 = 38.
    result = 31 * result + getCartId();
    return result;
  }

  @Override
  public String toString() {
    return "ScanAndGoCartReviewFragmentArgs{"
        + "cartId=" + getCartId()
        + "}";
  }
}
