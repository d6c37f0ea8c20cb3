/*
 * Holds the navigation arguments of the data matrix screen, which need exactly one non-null
 * barcode string. fromBundle checks the bundle and fills a map, which the getter, equality, hash
 * and text form all read.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.datamatrix;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings("unchecked")
public class ScanAndGoDataMatrixFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ScanAndGoDataMatrixFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ScanAndGoDataMatrixFragmentArgs fromBundle(Bundle bundle) {
        ScanAndGoDataMatrixFragmentArgs __result = new ScanAndGoDataMatrixFragmentArgs();
        // Uses this class's loader for any values that the bundle has to unparcel.
        bundle.setClassLoader(ScanAndGoDataMatrixFragmentArgs.class.getClassLoader());
        // Both a missing key and a present key holding null throw IllegalArgumentException, so any
        // returned object has a barcode.
        if (bundle.containsKey("barcode")) {
            String barcode;
            barcode = bundle.getString("barcode");
            if (barcode == null) {
                throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("barcode", barcode);
        } else {
            throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBarcode() {
        return (String) arguments.get("barcode");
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
        ScanAndGoDataMatrixFragmentArgs that = (ScanAndGoDataMatrixFragmentArgs) object;
        if (arguments.containsKey("barcode") != that.arguments.containsKey("barcode")) {
            return false;
        }
        // Null-safe string comparison, so two objects with equal barcodes are equal.
        if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result starting at 1, the hash is 31 plus the barcode's hash, or just 31 when the
        // barcode is null.
        result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScanAndGoDataMatrixFragmentArgs{"
                + "barcode=" + getBarcode()
                + "}";
    }
}
