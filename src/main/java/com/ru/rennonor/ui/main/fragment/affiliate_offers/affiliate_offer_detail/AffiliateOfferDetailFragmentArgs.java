/*
 * Holds the navigation arguments of the affiliate offer detail screen. fromBundle copies the
 * required int itemPosition into a map, and the getter, equals, hashCode and toString all read it
 * back from there.
 */
package com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AffiliateOfferDetailFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle and always contain itemPosition.
     */
    private AffiliateOfferDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AffiliateOfferDetailFragmentArgs fromBundle(Bundle bundle) {
        AffiliateOfferDetailFragmentArgs __result = new AffiliateOfferDetailFragmentArgs();
        bundle.setClassLoader(AffiliateOfferDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("itemPosition")) {
            int itemPosition;
            itemPosition = bundle.getInt("itemPosition");
            __result.arguments.put("itemPosition", itemPosition);
        } else {
            // No default exists, so a bundle lacking the key fails here instead of yielding
            // partial args.
            throw new IllegalArgumentException("Required argument \"itemPosition\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getItemPosition() {
        return (int) arguments.get("itemPosition");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AffiliateOfferDetailFragmentArgs that = (AffiliateOfferDetailFragmentArgs) object;
        if (arguments.containsKey("itemPosition") != that.arguments.containsKey("itemPosition")) {
            return false;
        }
        return getItemPosition() == that.getItemPosition();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With itemPosition 5 this gives 31 * 1 + 5 = 36.
        result = 31 * result + getItemPosition();
        return result;
    }

    @Override
    public String toString() {
        return "AffiliateOfferDetailFragmentArgs{"
                + "itemPosition=" + getItemPosition()
                + "}";
    }
}
