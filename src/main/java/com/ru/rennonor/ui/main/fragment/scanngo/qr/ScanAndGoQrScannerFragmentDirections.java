/*
 * Builds the navigation actions that leave the QR scanner screen. One goes to the cart review
 * screen and carries an int cartId, which getArguments() packs into a Bundle. The other goes to
 * the cart screen and carries no arguments.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr;

import android.os.Bundle;

import com.ru.rennonor.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ScanAndGoQrScannerFragmentDirections {
    /**
     * The only way to build the review action, because its constructor is private.
     */
    public static ActionFragmentQrScannerToFragmentScanAndGoCartReview actionToFragmentScanAndGoCartReview(int cartId) {
        return new ActionFragmentQrScannerToFragmentScanAndGoCartReview(cartId);
    }

    /**
     * ActionOnlyNavDirections holds just the action id, so its argument Bundle is empty.
     */
    public static NavDirections actionToFragmentScanAndGoCart() {
        return new ActionOnlyNavDirections(R.id.action_fragmentQrScanner_to_fragmentScanAndGoCart);
    }

    public static class ActionFragmentQrScannerToFragmentScanAndGoCartReview implements NavDirections {
        private static final String KEY_CART_ID = "cartId";

        /**
         * Holds the single "cartId" entry stored by the constructor; nothing changes it
         * afterwards.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentQrScannerToFragmentScanAndGoCartReview(int cartId) {
            arguments.put(KEY_CART_ID, cartId);
        }

        @Override
        public int getActionId() {
            return R.id.action_fragmentQrScanner_to_fragmentScanAndGoCartReview;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The constructor always stores this key, so the Bundle always receives cartId as an
            // int.
            if (arguments.containsKey(KEY_CART_ID)) {
                result.putInt(KEY_CART_ID, (Integer) arguments.get(KEY_CART_ID));
            }
            return result;
        }

        public int getCartId() {
            // Unboxes the Integer stored by the constructor.
            return (int) arguments.get(KEY_CART_ID);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentQrScannerToFragmentScanAndGoCartReview that = (ActionFragmentQrScannerToFragmentScanAndGoCartReview) object;
            if (arguments.containsKey(KEY_CART_ID) != that.arguments.containsKey(KEY_CART_ID)) {
                return false;
            }
            if (getCartId() != that.getCartId()) {
                return false;
            }
            // getActionId() is the same for every instance of this class, so equality rests on cartId alone.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Example: cartId 7 gives (7 + 31) * 31 = 1178, and the action id is added to that.
            return (getCartId() + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionFragmentQrScannerToFragmentScanAndGoCartReview(actionId="
                    + getActionId() + "){"
                    + "cartId=" + getCartId()
                    + "}";
        }
    }
}
