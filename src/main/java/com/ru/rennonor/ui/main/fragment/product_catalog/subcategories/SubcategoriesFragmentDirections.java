/*
 * Builds the navigation action from the subcategories screen to the products screen. The static
 * toProductsType() checks the arguments in the constructor and stores them in a map.
 * getArguments() turns them into a Bundle, and getActionId() supplies the action's resource id.
 * The typed getters, equals, hashCode and toString read the stored values back.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class SubcategoriesFragmentDirections {
  /**
   * Entry point for callers. It throws IllegalArgumentException if subcategory or shop is null.
   */
  public static ToProductsType toProductsType(int specialCategoryId,
      SubcategoryDTO subcategory, ShopDTO shop) {
    return new ToProductsType(specialCategoryId, subcategory, shop);
  }

  public static class ToProductsType implements NavDirections {
    /**
     * Filled only by the constructor, so all three keys are always present and the object values
     * are never null.
     */
    private final HashMap arguments = new HashMap();

    private ToProductsType(int specialCategoryId, SubcategoryDTO subcategory,
        ShopDTO shop) {
      // The id is stored before the null checks; a rejected call throws, so the partly filled map
      // is never seen.
      this.arguments.put("specialCategoryId", specialCategoryId);
      if (subcategory == null) {
        throw new IllegalArgumentException("Argument \"subcategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subcategory", subcategory);
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied under the same name that the receiving screen reads it by, so a renamed
      // key breaks the hand-off.
      if (arguments.containsKey("specialCategoryId")) {
        int specialCategoryId = (int) arguments.get("specialCategoryId");
        __result.putInt("specialCategoryId", specialCategoryId);
      }
      if (arguments.containsKey("subcategory")) {
        SubcategoryDTO subcategory = (SubcategoryDTO) arguments.get("subcategory");
        // The storage method depends on the DTO class, tested by reflection: Parcelable is
        // preferred, Serializable comes next, and a class that is neither throws here.
        if (Parcelable.class.isAssignableFrom(SubcategoryDTO.class) || subcategory == null) {
          __result.putParcelable("subcategory", (Parcelable) Parcelable.class.cast(subcategory));
        } else if (Serializable.class.isAssignableFrom(SubcategoryDTO.class)) {
          __result.putSerializable("subcategory", (Serializable) Serializable.class.cast(subcategory));
        } else {
          throw new UnsupportedOperationException(SubcategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shop")) {
        ShopDTO shop = (ShopDTO) arguments.get("shop");
        // Same choice for ShopDTO. If the class is Parcelable, putParcelable is used; otherwise
        // putSerializable is used if it is Serializable.
        if (Parcelable.class.isAssignableFrom(ShopDTO.class) || shop == null) {
          __result.putParcelable("shop", (Parcelable) Parcelable.class.cast(shop));
        } else if (Serializable.class.isAssignableFrom(ShopDTO.class)) {
          __result.putSerializable("shop", (Serializable) Serializable.class.cast(shop));
        } else {
          throw new UnsupportedOperationException(ShopDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    // Navigation action id
    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph.
      return R.id.toProductsType;
    }

    @SuppressWarnings("unchecked")
    public int getSpecialCategoryId() {
      // Safe to unbox, because the constructor always stores the id.
      return (int) arguments.get("specialCategoryId");
    }

    @SuppressWarnings("unchecked")
    public SubcategoryDTO getSubcategory() {
      return (SubcategoryDTO) arguments.get("subcategory");
    }

    @SuppressWarnings("unchecked")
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
      ToProductsType that = (ToProductsType) object;
      if (arguments.containsKey("specialCategoryId") != that.arguments.containsKey("specialCategoryId")) {
        return false;
      }
      if (getSpecialCategoryId() != that.getSpecialCategoryId()) {
        return false;
      }
      if (arguments.containsKey("subcategory") != that.arguments.containsKey("subcategory")) {
        return false;
      }
      // DTO values are compared with their own equals, not by identity.
      if (getSubcategory() != null ? !getSubcategory().equals(that.getSubcategory()) : that.getSubcategory() != null) {
        return false;
      }
      if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
        return false;
      }
      if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
        return false;
      }
      // The action id takes part in equality and hashing. Here getActionId() is a constant, so it never
      // tells two instances apart.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the id, both DTO hashes and the action id with multiplier 31, and int overflow
      // wraps. For id 3 and hashes a and b: 1 → 34 → 1054+a → 32674+31a+b, then times 31 plus the
      // action id.
      result = 31 * result + getSpecialCategoryId();
      result = 31 * result + (getSubcategory() != null ? getSubcategory().hashCode() : 0);
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id before the argument list, for example
      // ToProductsType(actionId=…){specialCategoryId=3, subcategory=…, shop=…}.
      return "ToProductsType(actionId=" + getActionId() + "){"
          + "specialCategoryId=" + getSpecialCategoryId()
          + ", subcategory=" + getSubcategory()
          + ", shop=" + getShop()
          + "}";
    }
  }
}
