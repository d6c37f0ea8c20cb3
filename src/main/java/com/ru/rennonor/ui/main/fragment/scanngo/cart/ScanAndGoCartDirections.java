/*
 * Builds the two navigation requests leaving the scan-and-go cart screen: one to a QR scanner
 * carrying a QrScanType and a shop id, one to a data-matrix screen carrying a barcode String. Each
 * request stores its values in a HashMap, exposes them through typed getters, and turns them into
 * a fresh Bundle in getArguments alongside a fixed action id from R.id. Equality and hashing cover
 * the stored values plus the action id.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.QrScanType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ScanAndGoCartDirections {
  public static ActionScanAndGoCartToQrScanner actionToQrScanner(QrScanType type,
      int shopId) {
    return new ActionScanAndGoCartToQrScanner(type, shopId);
  }

  public static ActionScanAndGoCartToDataMatrix actionToDataMatrix(String barcode) {
    return new ActionScanAndGoCartToDataMatrix(barcode);
  }

  public static class ActionScanAndGoCartToQrScanner implements NavDirections {
    /**
     * Raw map keyed by argument name; shopId is stored boxed as an Integer and unboxed again by
     * getShopId.
     */
    private final HashMap args = new HashMap();

    private ActionScanAndGoCartToQrScanner(QrScanType type, int shopId) {
      // Only type is checked for null; shopId is a primitive and accepts any int, including 0 or
      // negatives.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.args.put("type", type);
      this.args.put("shopId", shopId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle per call, so callers can change it without touching this object.
      Bundle __result = new Bundle();
      if (this.args.containsKey("type")) {
        QrScanType type = (QrScanType) this.args.get("type");
        // Picks the Bundle method by the declared class: Parcelable first, then Serializable,
        // which every Java enum is; a class matching neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(QrScanType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(QrScanType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(QrScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.args.containsKey("shopId")) {
        // Unboxes the Integer stored by the constructor; the key is present because the
        // constructor always sets it.
        int shopId = (int) this.args.get("shopId");
        __result.putInt("shopId", shopId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentScanAndGoCart_to_fragmentScanAndGoQrScanner;
    }

    @SuppressWarnings("unchecked")
    public QrScanType getType() {
      return (QrScanType) this.args.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getShopId() {
      return (int) this.args.get("shopId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanAndGoCartToQrScanner that = (ActionScanAndGoCartToQrScanner) object;
      // Key presence is compared before values, because a map lookup returns null both for a
      // missing key and a stored null.
      if (this.args.containsKey("type") != that.args.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (this.args.containsKey("shopId") != that.args.containsKey("shopId")) {
        return false;
      }
      if (getShopId() != that.getShopId()) {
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
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // Example: for shopId 7 the value is 31 * (31 * (31 + type.hashCode()) + 7) + actionId, with
      // int overflow wrapping silently.
      result = 31 * result + getShopId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id, the type through its own toString and the shop id, e.g. ...{type=X,
      // shopId=7}.
      return "ActionFragmentScanAndGoCartToFragmentScanAndGoQrScanner(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", shopId=" + getShopId()
          + "}";
    }
  }

  public static class ActionScanAndGoCartToDataMatrix implements NavDirections {
    private final HashMap args = new HashMap();

    private ActionScanAndGoCartToDataMatrix(String barcode) {
      // Rejects a null barcode before storing, so getBarcode returns the caller's string.
      if (barcode == null) {
        throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
      }
      this.args.put("barcode", barcode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.args.containsKey("barcode")) {
        String barcode = (String) this.args.get("barcode");
        __result.putString("barcode", barcode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentScanAndGoCart_to_fragmentScanAndGoDataMatrix;
    }

    @SuppressWarnings("unchecked")
    public String getBarcode() {
      return (String) this.args.get("barcode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanAndGoCartToDataMatrix that = (ActionScanAndGoCartToDataMatrix) object;
      if (this.args.containsKey("barcode") != that.args.containsKey("barcode")) {
        return false;
      }
      // Null-tolerant comparison of the two barcodes, mirroring the type check in the QR action.
      if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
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
      // Example: barcode "abc" hashes to 96354, so result becomes 31 + 96354 = 96385, then 31 *
      // 96385 + actionId.
      result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like
      // ActionFragmentScanAndGoCartToFragmentScanAndGoDataMatrix(actionId=N){barcode=abc}.
      return "ActionFragmentScanAndGoCartToFragmentScanAndGoDataMatrix(actionId=" + getActionId() + "){"
          + "barcode=" + getBarcode()
          + "}";
    }
  }
}
