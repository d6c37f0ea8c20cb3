/*
 * Parses and holds the required arguments of the subcategories screen: an int specialCategoryId, a
 * CategoryDTO and a ShopDTO. fromBundle() is the only way to build an instance. It checks each key
 * in turn and throws on the first one that is missing, so a successful result always holds all
 * three values. The getters cast the stored objects back, and equals, hashCode and toString
 * compare, hash and print the same three values.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SubcategoriesFragmentArgs implements NavArgs {
  /**
   * After fromBundle() returns, this map always holds all three keys and neither object value is
   * null.
   */
  private final HashMap arguments = new HashMap();

  private SubcategoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SubcategoriesFragmentArgs fromBundle(Bundle bundle) {
    SubcategoriesFragmentArgs __result = new SubcategoriesFragmentArgs();
    // Lets the Bundle unparcel the CategoryDTO and ShopDTO values with this app's class loader.
    bundle.setClassLoader(SubcategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("specialCategoryId")) {
      int specialCategoryId;
      specialCategoryId = bundle.getInt("specialCategoryId");
      __result.arguments.put("specialCategoryId", specialCategoryId);
    } else {
      // No default applies here. For example, a Bundle holding only category and shop fails at
      // this first check, before category is looked at.
      throw new IllegalArgumentException("Required argument \"specialCategoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("category")) {
      CategoryDTO category;
      // Reflection check at run time: a DTO class that is neither Parcelable nor Serializable
      // fails with UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(CategoryDTO.class) || Serializable.class.isAssignableFrom(CategoryDTO.class)) {
        // A value of another type stored under this key fails at this cast with
        // ClassCastException.
        category = (CategoryDTO) bundle.get("category");
      } else {
        throw new UnsupportedOperationException(CategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An explicitly stored null counts as an error, just like a missing key.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shop")) {
      ShopDTO shop;
      if (Parcelable.class.isAssignableFrom(ShopDTO.class) || Serializable.class.isAssignableFrom(ShopDTO.class)) {
        shop = (ShopDTO) bundle.get("shop");
      } else {
        throw new UnsupportedOperationException(ShopDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shop", shop);
    } else {
      throw new IllegalArgumentException("Required argument \"shop\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getSpecialCategoryId() {
    // Unboxes safely, because fromBundle() always stores this key as an Integer.
    return (int) arguments.get("specialCategoryId");
  }

  public CategoryDTO getCategory() {
    return (CategoryDTO) arguments.get("category");
  }

  public ShopDTO getShop() {
    return (ShopDTO) arguments.get("shop");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubcategoriesFragmentArgs that = (SubcategoriesFragmentArgs) object;
    if (arguments.containsKey("specialCategoryId") != that.arguments.containsKey("specialCategoryId")) {
      return false;
    }
    if (getSpecialCategoryId() != that.getSpecialCategoryId()) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    // The objects are compared with their own equals, so two args holding equal but distinct DTOs
    // are equal.
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
    // Folds the id, then each DTO's hash, with multiplier 31, and int overflow wraps. With id 5
    // and hashes c and s: 1 → 36 → 1116+c → 34596+31c+s.
    result = 31 * result + getSpecialCategoryId();
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubcategoriesFragmentArgs{"
        + "specialCategoryId=" + getSpecialCategoryId()
        + ", category=" + getCategory()
        + ", shop=" + getShop()
        + "}";
  }
}
