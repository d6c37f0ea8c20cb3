/*
 * Builds the navigation action from the email step to the QR scanner, carrying a scan type and a
 * shop id. The action stores both in a map at construction, turns them into a Bundle for the
 * navigation library, and reads the same map for equality, hashing and text.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.QrScanType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ScanAndGoEmailFragmentDirections {
  /**
   * The type must be non-null; shopId is accepted with no range check.
   */
  public static ActionFragmentScanAndGoEmailToFragmentQrScanner actionToQrScanner(
      QrScanType type, int shopId) {
    return new ActionFragmentScanAndGoEmailToFragmentQrScanner(type, shopId);
  }

  @SuppressWarnings("ClassNameDiffersFromFileName")
  public static class ActionFragmentScanAndGoEmailToFragmentQrScanner implements NavDirections {
    /**
     * Maps argument names to values; shopId is stored boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentScanAndGoEmailToFragmentQrScanner(QrScanType type, int shopId) {
      // A null type throws IllegalArgumentException, so no action is ever built without one.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("shopId", shopId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        QrScanType type = (QrScanType) arguments.get("type");
        // If QrScanType implements Parcelable, the type is stored as Parcelable; otherwise, if it
        // implements Serializable, it is stored as Serializable; with neither,
        // UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(QrScanType.class) || type == null) {
          __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(QrScanType.class)) {
          __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(QrScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shopId")) {
        // Unboxes the stored Integer for putInt.
        int shopId = (int) arguments.get("shopId");
        __result.putInt("shopId", shopId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action in the navigation graph.
      return R.id.action_fragmentScanAndGoEmail_to_fragmentQrScanner;
    }

    @SuppressWarnings("unchecked")
    public QrScanType getType() {
      return (QrScanType) arguments.get("type");
    }

    @SuppressWarnings({"unchecked","unused"})
    public int getShopId() {
      // The constructor always stores shopId, so this unboxing never meets a missing value.
      return (int) arguments.get("shopId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentScanAndGoEmailToFragmentQrScanner that = (ActionFragmentScanAndGoEmailToFragmentQrScanner) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("shopId") != that.arguments.containsKey("shopId")) {
        return false;
      }
      // Plain int comparison, done after the key-presence checks.
      if (getShopId() != that.getShopId()) {
        return false;
      }
      // Action ids come from a single resource id, so this only differs for objects of other
      // classes, which were already rejected above.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a type hash h and shopId 5, the result is 961*(31+h) + 155 + actionId.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getShopId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists actionId first, then the arguments, for example "{type=..., shopId=5}".
      return "ActionFragmentScanAndGoEmailToFragmentQrScanner(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", shopId=" + getShopId()
          + "}";
    }
  }
}
