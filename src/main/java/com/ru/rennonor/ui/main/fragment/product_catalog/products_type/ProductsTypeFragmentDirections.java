/*
 * Builds the navigation action from the products-type screen to the product list. toProductList()
 * creates a ToProductListAction that checks and stores the category id, the product type and the
 * shop. A NavController given this NavDirections reads getActionId() and getArguments().
 * getArguments() copies the stored values into a new Bundle, choosing Parcelable or Serializable
 * storage from each DTO's class. Equality and hashing cover the three arguments and the action id.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ProductsTypeFragmentDirections {
  /**
   * This is the only public way to create the action; it passes its arguments straight to the
   * private constructor, which does the null checks.
   */
  public static ToProductListAction toProductList(int specialCategoryId, ProductTypeDTO productType,
      ShopDTO shop) {
    return new ToProductListAction(specialCategoryId, productType, shop);
  }

  /**
   * Holds the arguments in a raw HashMap keyed by the same strings that getArguments() uses as
   * Bundle keys, so the getters and the bundle agree.
   */
  public static class ToProductListAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToProductListAction(int specialCategoryId, ProductTypeDTO productType,
        ShopDTO shop) {
      // The id is boxed and stored unchecked, so any int is accepted, including 0 and negative
      // values.
      this.arguments.put("specialCategoryId", specialCategoryId);
      // Null DTOs are rejected here, so every constructed action holds non-null values under all
      // three keys.
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productType", productType);
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so replacing its entries leaves this action's map
      // untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("specialCategoryId")) {
        int specialCategoryId = (int) arguments.get("specialCategoryId");
        __result.putInt("specialCategoryId", specialCategoryId);
      }
      if (arguments.containsKey("productType")) {
        ProductTypeDTO productType = (ProductTypeDTO) arguments.get("productType");
        // Parcelable is checked first, so a DTO that implements both interfaces goes in with
        // putParcelable. A DTO class implementing neither makes every getArguments() call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ProductTypeDTO.class) || productType == null) {
          __result.putParcelable("productType", (Parcelable) Parcelable.class.cast(productType));
        } else if (Serializable.class.isAssignableFrom(ProductTypeDTO.class)) {
          __result.putSerializable("productType", (Serializable) Serializable.class.cast(productType));
        } else {
          throw new UnsupportedOperationException(ProductTypeDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shop")) {
        ShopDTO shop = (ShopDTO) arguments.get("shop");
        // Shop follows the same order: Parcelable first, then Serializable, otherwise
        // UnsupportedOperationException.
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

    @Override
    public int getActionId() {
      // NavController resolves this id in the current navigation graph; equals() and hashCode()
      // include it alongside the three arguments.
      return R.id.toProductList;
    }

    @SuppressWarnings("unchecked")
    public int getSpecialCategoryId() {
      // Unboxing here cannot meet null, because the constructor always stores this key.
      return (int) arguments.get("specialCategoryId");
    }

    @SuppressWarnings("unchecked")
    public ProductTypeDTO getProductType() {
      return (ProductTypeDTO) arguments.get("productType");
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
      ToProductListAction that = (ToProductListAction) object;
      // All three keys are present in every action, so these containsKey checks always agree and
      // the value comparisons decide.
      if (arguments.containsKey("specialCategoryId") != that.arguments.containsKey("specialCategoryId")) {
        return false;
      }
      if (getSpecialCategoryId() != that.getSpecialCategoryId()) {
        return false;
      }
      if (arguments.containsKey("productType") != that.arguments.containsKey("productType")) {
        return false;
      }
      // The DTOs are compared with their own equals(), not by reference.
      if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
        return false;
      }
      if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
        return false;
      }
      if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-based fold as the args class, with the action id folded in last. For id 5
      // and DTO hashes 2 and 3 the value reaches 34661, and the final step gives 34661*31 +
      // getActionId(), which is 1074491 + getActionId().
      result = 31 * result + getSpecialCategoryId();
      result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example, ToProductList(actionId=N){specialCategoryId=5, productType=...,
      // shop=...}, where N is the value of R.id.toProductList.
      return "ToProductList(actionId=" + getActionId() + "){"
          + "specialCategoryId=" + getSpecialCategoryId()
          + ", productType=" + getProductType()
          + ", shop=" + getShop()
          + "}";
    }
  }
}
