/*
 * Builds the navigation action from cart review to checkout, carrying the cart id. toCheckout
 * wraps the id in an ActionToCheckout. Its getArguments writes the id under "cartId", the key that
 * ScanAndGoCheckoutFragmentArgs.fromBundle requires, and getActionId names the resource action
 * that the navigation graph follows.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart_review;

import android.os.Bundle;

import com.ru.rennonor.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ScanAndGoCartReviewFragmentDirections {
  public static ActionToCheckout toCheckout(int cartId) {
    return new ActionToCheckout(cartId);
  }

  public static class ActionToCheckout implements NavDirections {
    /**
     * Always holds "cartId", because the private constructor is the only way in and it stores the
     * id.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCheckout(int cartId) {
      this.arguments.put("cartId", cartId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on each call, so a caller that changes it does not affect this action or
      // later calls.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("cartId")) {
        int cartId = (int) arguments.get("cartId");
        __outArguments.putInt("cartId", cartId);
      }
      return __outArguments;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      // The same constant for every instance, so in equals the cart id is the only value that can
      // differ.
      return R.id.action_fragmentScanAndGoCartReview_to_fragmentScanAndGoCheckout;
    }

    @SuppressWarnings("unchecked")
    public int getCartId() {
      return (int) arguments.get("cartId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCheckout that = (ActionToCheckout) object;
      if (arguments.containsKey("cartId") != that.arguments.containsKey("cartId")) {
        return false;
      }
      if (getCartId() != that.getCartId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCartId();
      // For cartId 5 this gives 31 * 36 + getActionId() = 1116 + getActionId(); int overflow wraps silently, which a
      // hash can tolerate.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For cartId 5 this prints
      // "ActionFragmentScanAndGoCartReviewToFragmentScanAndGoCheckout(actionId=", then the
      // resource id, then "){cartId=5}".
      return "ActionFragmentScanAndGoCartReviewToFragmentScanAndGoCheckout("
          + "actionId=" + getActionId()
          + "){"
          + "cartId=" + getCartId()
          + "}";
    }
  }
}
