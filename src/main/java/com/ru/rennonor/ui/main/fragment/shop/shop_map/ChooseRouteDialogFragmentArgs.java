/*
 * Holds the route dialog's one navigation argument, a non-null StoreDTOEntity under "shop", which
 * fromBundle reads from a Bundle. An absent or null value throws, so every built instance has a
 * shop that the getter, equals and hashCode read.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.entity.StoreDTOEntity;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ChooseRouteDialogFragmentArgs implements NavArgs {
    private static final String KEY_SHOP = "shop";

    /**
     * A single entry keyed "shop", filled only by fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private ChooseRouteDialogFragmentArgs() {
    }

    public static ChooseRouteDialogFragmentArgs fromBundle(Bundle bundle) {
        ChooseRouteDialogFragmentArgs result = new ChooseRouteDialogFragmentArgs();
        // Lets the bundle resolve the app's StoreDTOEntity class while it unmarshals the value.
        bundle.setClassLoader(ChooseRouteDialogFragmentArgs.class.getClassLoader());

        if (bundle.containsKey(KEY_SHOP)) {
            // Throws UnsupportedOperationException when StoreDTOEntity is neither Parcelable nor
            // Serializable; the result never changes between calls.
            if (Parcelable.class.isAssignableFrom(StoreDTOEntity.class) || Serializable.class.isAssignableFrom(StoreDTOEntity.class)) {
                StoreDTOEntity shop = (StoreDTOEntity) bundle.get(KEY_SHOP);
                if (shop == null) {
                    throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put(KEY_SHOP, shop);
            } else {
                throw new UnsupportedOperationException(StoreDTOEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached when the key is absent, since no default value exists.
            throw new IllegalArgumentException("Required argument \"" + KEY_SHOP + "\" is missing and does not have an android:defaultValue");
        }

        return result;
    }

    public StoreDTOEntity getShop() {
        return (StoreDTOEntity) arguments.get(KEY_SHOP);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChooseRouteDialogFragmentArgs that = (ChooseRouteDialogFragmentArgs) object;
        if (arguments.containsKey(KEY_SHOP) != that.arguments.containsKey(KEY_SHOP)) {
            return false;
        }
        // Defers to StoreDTOEntity.equals, so equality follows that class's own rules.
        return getShop() != null ? getShop().equals(that.getShop()) : that.getShop() == null;
    }

    @Override
    public int hashCode() {
        // The result is 31 plus the shop's hash code, so a null shop gives 31.
        return 31 + (getShop() != null ? getShop().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChooseRouteDialogFragmentArgs{"
                + "shop=" + getShop()
                + "}";
    }
}
