/*
 * Reads the QR scanner screen's navigation arguments from a Bundle: a non-null QrScanType under
 * "type" and an int under "shopId". Both are required, and fromBundle throws if either is absent.
 * The values sit in a map that the getters, equals, hashCode and toString all read.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ScanAndGoQrScannerFragmentArgs implements NavArgs {
    private static final String KEY_TYPE = "type";
    private static final String KEY_SHOP_ID = "shopId";

    /**
     * Keys are the bundle keys; the values are a QrScanType and a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    private ScanAndGoQrScannerFragmentArgs() {
    }

    public static ScanAndGoQrScannerFragmentArgs fromBundle(Bundle bundle) {
        ScanAndGoQrScannerFragmentArgs result = new ScanAndGoQrScannerFragmentArgs();
        // Lets the bundle find app classes when it unmarshals a parcelled or serialized
        // QrScanType.
        bundle.setClassLoader(ScanAndGoQrScannerFragmentArgs.class.getClassLoader());

        if (bundle.containsKey(KEY_TYPE)) {
            // Depends only on the type, so the result is the same on every call; any other type
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(QrScanType.class) || Serializable.class.isAssignableFrom(QrScanType.class)) {
                QrScanType type = (QrScanType) bundle.get(KEY_TYPE);
                // A key that is present with a null value is rejected, not stored.
                if (type == null) {
                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put(KEY_TYPE, type);
            } else {
                throw new UnsupportedOperationException(QrScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"" + KEY_TYPE + "\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey(KEY_SHOP_ID)) {
            // The key is known to be present, so getInt reads the stored int rather than its
            // default.
            result.arguments.put(KEY_SHOP_ID, bundle.getInt(KEY_SHOP_ID));
        } else {
            throw new IllegalArgumentException("Required argument \"" + KEY_SHOP_ID + "\" is missing and does not have an android:defaultValue");
        }

        return result;
    }

    public int getShopId() {
        return (int) arguments.get(KEY_SHOP_ID);
    }

    public QrScanType getType() {
        return (QrScanType) arguments.get(KEY_TYPE);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScanAndGoQrScannerFragmentArgs that = (ScanAndGoQrScannerFragmentArgs) object;
        // Compares whether each key is present first, then its value; fromBundle only returns an
        // instance once both keys are filled.
        if (arguments.containsKey(KEY_TYPE) != that.arguments.containsKey(KEY_TYPE)) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey(KEY_SHOP_ID) != that.arguments.containsKey(KEY_SHOP_ID)) {
            return false;
        }
        return getShopId() == that.getShopId();
    }

    @Override
    public int hashCode() {
        // Example: a null type and shopId 5 give (0 + 31) * 31 + 5 = 966.
        return ((getType() != null ? getType().hashCode() : 0) + 31) * 31 + getShopId();
    }

    @Override
    public String toString() {
        return "ScanAndGoQrScannerFragmentArgs{"
                + "type=" + getType()
                + ", shopId=" + getShopId()
                + "}";
    }
}
