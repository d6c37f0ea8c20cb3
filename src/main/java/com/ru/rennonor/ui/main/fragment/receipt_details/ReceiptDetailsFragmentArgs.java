/*
 * Typed navigation arguments for the receipt details screen, holding one required string, cheque,
 * read from a Bundle. Instances come only from fromBundle, which rejects a missing or null value,
 * so getCheque() on a built object is never null.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ReceiptDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ReceiptDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ReceiptDetailsFragmentArgs fromBundle(Bundle bundle) {
        ReceiptDetailsFragmentArgs __result = new ReceiptDetailsFragmentArgs();
        // Sets the class loader before reading, so bundle values are unparceled with this app's
        // classes.
        bundle.setClassLoader(ReceiptDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cheque")) {
            String cheque;
            cheque = bundle.getString("cheque");
            if (cheque == null) {
                throw new IllegalArgumentException("Argument \"cheque\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cheque", cheque);
        } else {
            throw new IllegalArgumentException("Required argument \"cheque\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getCheque() {
        return (String) arguments.get("cheque");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReceiptDetailsFragmentArgs that = (ReceiptDetailsFragmentArgs) object;
        // Compares key presence first, then the values, treating null as equal only to null.
        if (arguments.containsKey("cheque") != that.arguments.containsKey("cheque")) {
            return false;
        }
        if (getCheque() != null ? !getCheque().equals(that.getCheque()) : that.getCheque() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and mixes in the cheque's hash; for example, a cheque of "a" (hash 97) gives
        // 31 + 97 = 128.
        result = 31 * result + (getCheque() != null ? getCheque().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReceiptDetailsFragmentArgs{"
            + "cheque=" + getCheque()
            + "}";
    }
}
