/*
 * Rebuilds the offer screen's two required arguments from a Bundle and exposes them through typed
 * getters. fromBundle is the only way to get an instance, because the constructor is private; it
 * stores each value in a private map under its bundle key.
 */
package com.ru.rennonor.ui.main.fragment.offer;

import android.os.Bundle;

import com.rennonor.data.model.remote.meltavo.offer.OfferUi;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of OfferFragment, as MainFragmentDirections.MainToOfferAction puts them in the bundle.
 */
public class OfferFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private OfferFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static OfferFragmentArgs fromBundle(Bundle bundle) {
        OfferFragmentArgs __result = new OfferFragmentArgs();
        // Sets the class loader before reading, so getSerializable can resolve OfferUi.
        bundle.setClassLoader(OfferFragmentArgs.class.getClassLoader());
        // A missing chipsCount, a missing offer or a null offer throws IllegalArgumentException,
        // so every built instance holds both values.
        if (bundle.containsKey("chipsCount")) {
            __result.arguments.put("chipsCount", bundle.getInt("chipsCount"));
        } else {
            throw new IllegalArgumentException("Required argument \"chipsCount\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("offer")) {
            OfferUi offer = (OfferUi) bundle.getSerializable("offer");
            if (offer == null) {
                throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("offer", offer);
        } else {
            throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getChipsCount() {
        // Unboxes the Integer stored by fromBundle, which never leaves this key empty.
        return (int) arguments.get("chipsCount");
    }

    public OfferUi getOffer() {
        return (OfferUi) arguments.get("offer");
    }
}
