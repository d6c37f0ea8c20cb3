/*
 * Reads and holds the navigation arguments for the products list. fromBundle copies
 * specialCategoryId, productType and shop from a Bundle into a private map, throwing if any of
 * them is missing or an object argument is null. The constructor is private, so every instance
 * comes from fromBundle with all three keys set, and the getters rely on that when they cast and
 * unbox. equals, hashCode and toString work over these three values.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ProductsListFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; holds an Integer, a ProductTypeDTO and a ShopDTO.
     */
    private final HashMap arguments = new HashMap();

    private ProductsListFragmentArgs() {
    }

    public static ProductsListFragmentArgs fromBundle(Bundle bundle) {
        ProductsListFragmentArgs __result = new ProductsListFragmentArgs();
        // Parcelable DTOs are read with the app's class loader, which can find the DTO classes.
        bundle.setClassLoader(ProductsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("specialCategoryId")) {
            // getInt accepts any stored int, including 0 and negative ids.
            int specialCategoryId = bundle.getInt("specialCategoryId");
            __result.arguments.put("specialCategoryId", Integer.valueOf(specialCategoryId));
        } else {
            // Missing required argument; no default exists, so parsing stops here.
            throw new IllegalArgumentException("Required argument \"specialCategoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("productType")) {
            // Runtime type check on the DTO class; a class that is neither Parcelable nor
            // Serializable leads to UnsupportedOperationException rather than a cast.
            if (Parcelable.class.isAssignableFrom(ProductTypeDTO.class) || Serializable.class.isAssignableFrom(ProductTypeDTO.class)) {
                // bundle.get returns the raw value; the cast throws ClassCastException if the key
                // holds another type.
                ProductTypeDTO productType = (ProductTypeDTO) bundle.get("productType");
                if (productType != null) {
                    __result.arguments.put("productType", productType);
                } else {
                    // The key exists but holds null, which this argument does not allow.
                    throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ProductTypeDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shop")) {
            if (Parcelable.class.isAssignableFrom(ShopDTO.class) || Serializable.class.isAssignableFrom(ShopDTO.class)) {
                // Same steps as productType: type check, cast, then null rejection.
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

    public int getSpecialCategoryId() {
        // The unboxing cannot meet null because fromBundle always stores this key.
        return ((Integer) this.arguments.get("specialCategoryId")).intValue();
    }

    public ProductTypeDTO getProductType() {
        return (ProductTypeDTO) this.arguments.get("productType");
    }

    public ShopDTO getShop() {
        return (ShopDTO) this.arguments.get("shop");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductsListFragmentArgs that = (ProductsListFragmentArgs) object;
        // Compares presence and value in one step; because every instance has the key, this comes
        // down to comparing the two ints.
        if (this.arguments.containsKey("specialCategoryId") != that.arguments.containsKey("specialCategoryId") || getSpecialCategoryId() != that.getSpecialCategoryId()) {
            return false;
        }
        boolean hasproductType = this.arguments.containsKey("productType");
        boolean hasproductType2 = that.arguments.containsKey("productType");
        if (hasproductType != hasproductType2) {
            return false;
        }
        // Null-safe check that falls back to ProductTypeDTO.equals when a value is present.
        if (getProductType() == null ? that.getProductType() != null : !getProductType().equals(that.getProductType())) {
            return false;
        }
        boolean hasshop = this.arguments.containsKey("shop");
        boolean hasshop2 = that.arguments.containsKey("shop");
        if (hasshop != hasshop2) {
            return false;
        }
        // Same null-safe comparison for the shop.
        if (getShop() == null ? that.getShop() != null : !getShop().equals(that.getShop())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 and seed 1, for example id 5 with productType hash 2
        // and shop hash 3 gives ((31+5)*31+2)*31+3 = 1118*31+3 = 34661.
        int result = getSpecialCategoryId();
        int result2 = ((1 * 31) + result) * 31;
        int result4 = result2 + (getProductType() != null ? getProductType().hashCode() : 0);
        return (result4 * 31) + (getShop() != null ? getShop().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the three values in fixed order using their own toString.
        return "ProductsListFragmentArgs{specialCategoryId=" + getSpecialCategoryId() + ", productType=" + getProductType() + ", shop=" + getShop() + "}";
    }
}
