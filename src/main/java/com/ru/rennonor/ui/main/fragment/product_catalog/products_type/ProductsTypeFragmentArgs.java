/*
 * Reads the three required navigation arguments of ProductsTypeFragment from a Bundle and exposes
 * them through typed getters. fromBundle() is the only way to create an instance. It checks the
 * keys in a fixed order, stores the values in a raw HashMap, and throws on the first key that is
 * missing or null, so every instance holds all three keys. equals(), hashCode() and toString() are
 * all computed from the same three getters.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO;

import java.io.Serializable;
import java.util.HashMap;

public class ProductsTypeFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Raw map from argument name to boxed value; each getter casts its entry back to the declared
   * type.
   */
  private final HashMap arguments = new HashMap();

  private ProductsTypeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ProductsTypeFragmentArgs fromBundle(Bundle bundle) {
    ProductsTypeFragmentArgs __result = new ProductsTypeFragmentArgs();
    // Set before any bundle.get(), so the DTO classes can be resolved when the bundle's contents
    // are unpacked.
    bundle.setClassLoader(ProductsTypeFragmentArgs.class.getClassLoader());
    // Checked first: a bundle missing every key fails on specialCategoryId, before the other two
    // are looked at.
    if (bundle.containsKey("specialCategoryId")) {
      int specialCategoryId;
      // Stored as a boxed Integer. getSpecialCategoryId() unboxes it, which cannot meet null
      // because this key is always present.
      specialCategoryId = bundle.getInt("specialCategoryId");
      __result.arguments.put("specialCategoryId", specialCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"specialCategoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subcategory")) {
      SubcategoryDTO subcategory;
      // This check depends only on the DTO class, so once the key is present it either always
      // passes or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SubcategoryDTO.class) || Serializable.class.isAssignableFrom(SubcategoryDTO.class)) {
        // A value of some other type stored under this key fails here with ClassCastException.
        subcategory = (SubcategoryDTO) bundle.get("subcategory");
      } else {
        throw new UnsupportedOperationException(SubcategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so
      // getSubcategory() never returns null.
      if (subcategory == null) {
        throw new IllegalArgumentException("Argument \"subcategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subcategory", subcategory);
    } else {
      throw new IllegalArgumentException("Required argument \"subcategory\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shop")) {
      ShopDTO shop;
      if (Parcelable.class.isAssignableFrom(ShopDTO.class) || Serializable.class.isAssignableFrom(ShopDTO.class)) {
        shop = (ShopDTO) bundle.get("shop");
      } else {
        throw new UnsupportedOperationException(ShopDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The same rule applies to shop, so getShop() on an instance from fromBundle is never null
      // either.
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shop", shop);
    } else {
      throw new IllegalArgumentException("Required argument \"shop\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ShopDTO getShop() {
    return (ShopDTO) arguments.get("shop");
  }

  @SuppressWarnings("unchecked")
  public int getSpecialCategoryId() {
    return (int) arguments.get("specialCategoryId");
  }

  @SuppressWarnings("unchecked")
  public SubcategoryDTO getSubcategory() {
    return (SubcategoryDTO) arguments.get("subcategory");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductsTypeFragmentArgs that = (ProductsTypeFragmentArgs) object;
    // Every instance holds all three keys, so these containsKey checks always agree and equality
    // rests on the values themselves.
    if (arguments.containsKey("specialCategoryId") != that.arguments.containsKey("specialCategoryId")) {
      return false;
    }
    if (getSpecialCategoryId() != that.getSpecialCategoryId()) {
      return false;
    }
    if (arguments.containsKey("subcategory") != that.arguments.containsKey("subcategory")) {
      return false;
    }
    // The DTOs are compared with their own equals(), so two bundles holding equal but distinct
    // objects give equal args.
    if (getSubcategory() != null ? !getSubcategory().equals(that.getSubcategory()) : that.getSubcategory() != null) {
      return false;
    }
    if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
      return false;
    }
    if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with specialCategoryId 5, a subcategory hashing to 2 and a shop hashing to 3:
    // 31*1+5=36, then 36*31+2=1118, then 1118*31+3=34661. Overflow wraps silently.
    result = 31 * result + getSpecialCategoryId();
    result = 31 * result + (getSubcategory() != null ? getSubcategory().hashCode() : 0);
    result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces, for example, ProductsTypeFragmentArgs{specialCategoryId=5, subcategory=...,
    // shop=...}, with each DTO shown through its own toString().
    return "ProductsTypeFragmentArgs{"
        + "specialCategoryId=" + getSpecialCategoryId()
        + ", subcategory=" + getSubcategory()
        + ", shop=" + getShop()
        + "}";
  }
}
