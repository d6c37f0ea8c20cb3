/*
 * Rebuilds the special-category screen's arguments from a Bundle. fromBundle requires
 * specialCategory and shop to be present and non-null, stores them in a private map, and the
 * getters read them back. It is the receiving side of ToSpecialCategoryAction, whose Bundle uses
 * the same two keys. A missing or null argument throws IllegalArgumentException, so any instance
 * it returns has both values set.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SpecialCategoryCategoriesArgs implements NavArgs {
  private final HashMap values;

  /**
   * Private, so instances come only from fromBundle, and the map is filled before any caller sees
   * it.
   */
  private SpecialCategoryCategoriesArgs() {
    this.values = new HashMap();
  }

  /**
   * The class loader is set before any read so that the Bundle can unmarshal the app's own
   * Parcelable classes.
   */
  public static SpecialCategoryCategoriesArgs fromBundle(Bundle bundle) {
    SpecialCategoryCategoriesArgs __result = new SpecialCategoryCategoriesArgs();
    bundle.setClassLoader(SpecialCategoryCategoriesArgs.class.getClassLoader());
    if (bundle.containsKey("specialCategory")) {
      CategoryDTO specialCategory;
      // This check depends only on CategoryDTO's declared type. Bundle.get returns whichever form
      // was stored, and the cast turns it back into the DTO.
      if (Parcelable.class.isAssignableFrom(CategoryDTO.class) || Serializable.class.isAssignableFrom(CategoryDTO.class)) {
        specialCategory = (CategoryDTO) bundle.get("specialCategory");
      } else {
        throw new UnsupportedOperationException(CategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, only with a
      // different message.
      if (specialCategory == null) {
        throw new IllegalArgumentException("Argument \"specialCategory\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("specialCategory", specialCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"specialCategory\" is missing and does not have an android:defaultValue");
    }
    // shop is checked only after specialCategory passes, so a Bundle lacking both keys reports
    // specialCategory.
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
      __result.values.put("shop", shop);
    } else {
      throw new IllegalArgumentException("Required argument \"shop\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public CategoryDTO getSpecialCategory() {
    return (CategoryDTO) values.get("specialCategory");
  }

  public ShopDTO getShop() {
    return (ShopDTO) values.get("shop");
  }

  /**
   * Compares key presence and then values using each DTO's equals. Unlike the direction classes,
   * there is no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SpecialCategoryCategoriesArgs that = (SpecialCategoryCategoriesArgs) object;
    if (values.containsKey("specialCategory") != that.values.containsKey("specialCategory")) {
      return false;
    }
    if (getSpecialCategory() != null ? !getSpecialCategory().equals(that.getSpecialCategory()) : that.getSpecialCategory() != null) {
      return false;
    }
    if (values.containsKey("shop") != that.values.containsKey("shop")) {
      return false;
    }
    if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the category hash and then the shop hash with multiplier 31, matching the fields that
   * equals checks.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSpecialCategory() != null ? getSpecialCategory().hashCode() : 0);
    result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpecialCategoryCategoriesFragmentArgs{"
        + "specialCategory=" + getSpecialCategory()
        + ", shop=" + getShop()
        + "}";
  }
}
