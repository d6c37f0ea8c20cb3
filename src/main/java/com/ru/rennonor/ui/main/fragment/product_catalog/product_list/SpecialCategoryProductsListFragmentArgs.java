/*
 * Reads and holds the navigation arguments for the special category products list. fromBundle
 * takes specialCategory and shop from a Bundle and rejects a missing key or a null value with
 * IllegalArgumentException. Only fromBundle can build an instance, so both keys are always present
 * and non-null when the getters cast them. equals, hashCode and toString are defined over the two
 * values.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SpecialCategoryProductsListFragmentArgs implements NavArgs {
    /**
     * Maps argument names to a CategoryDTO and a ShopDTO.
     */
    private final HashMap arguments = new HashMap();

    private SpecialCategoryProductsListFragmentArgs() {
    }

    public static SpecialCategoryProductsListFragmentArgs fromBundle(Bundle bundle) {
        SpecialCategoryProductsListFragmentArgs __result = new SpecialCategoryProductsListFragmentArgs();
        // Makes the Bundle read Parcelable DTOs with the app's class loader, which can resolve
        // those classes.
        bundle.setClassLoader(SpecialCategoryProductsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("specialCategory")) {
            // Runtime check that CategoryDTO is Parcelable or Serializable; otherwise an
            // UnsupportedOperationException is thrown before reading.
            if (Parcelable.class.isAssignableFrom(CategoryDTO.class) || Serializable.class.isAssignableFrom(CategoryDTO.class)) {
                // Raw value from the Bundle; a value of another type makes this cast throw
                // ClassCastException.
                CategoryDTO specialCategory = (CategoryDTO) bundle.get("specialCategory");
                if (specialCategory != null) {
                    __result.arguments.put("specialCategory", specialCategory);
                } else {
                    throw new IllegalArgumentException("Argument \"specialCategory\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(CategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is absent and has no default, so parsing fails.
            throw new IllegalArgumentException("Required argument \"specialCategory\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shop")) {
            if (Parcelable.class.isAssignableFrom(ShopDTO.class) || Serializable.class.isAssignableFrom(ShopDTO.class)) {
                // Same type check, cast and null rejection as specialCategory.
                ShopDTO shop = (ShopDTO) bundle.get("shop");
                if (shop != null) {
                    __result.arguments.put("shop", shop);
                } else {
                    throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ShopDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shop\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CategoryDTO getSpecialCategory() {
        return (CategoryDTO) this.arguments.get("specialCategory");
    }

    public ShopDTO getShop() {
        return (ShopDTO) this.arguments.get("shop");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Stays false unless the shop presence and value both match at the end; earlier mismatches
        // return directly.
        boolean isEqual = false;
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SpecialCategoryProductsListFragmentArgs that = (SpecialCategoryProductsListFragmentArgs) object;
        boolean hasspecialCategory = this.arguments.containsKey("specialCategory");
        boolean hasspecialCategory2 = that.arguments.containsKey("specialCategory");
        if (hasspecialCategory != hasspecialCategory2) {
            return false;
        }
        // Null-safe comparison that uses CategoryDTO.equals when a value exists.
        if (getSpecialCategory() == null ? that.getSpecialCategory() != null : !getSpecialCategory().equals(that.getSpecialCategory())) {
            return false;
        }
        boolean hasshop = this.arguments.containsKey("shop");
        boolean hasshop2 = that.arguments.containsKey("shop");
        // With both keys always present this holds, so the result depends on the shop comparison
        // alone.
        if (hasshop == hasshop2) {
            if (getShop() == null ? that.getShop() != null : !getShop().equals(that.getShop())) {
                isEqual = false;
            } else {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Null values hash as 0; with multiplier 31 and seed 1, category hash 4 and shop hash 7
        // give (31+4)*31+7 = 1092.
        int result = getSpecialCategory() != null ? getSpecialCategory().hashCode() : 0;
        int result2 = (1 * 31) + result;
        return (result2 * 31) + (getShop() != null ? getShop().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints both values in fixed order through their own toString.
        return "SpecialCategoryProductsListFragmentArgs{specialCategory=" + getSpecialCategory() + ", shop=" + getShop() + "}";
    }
}
