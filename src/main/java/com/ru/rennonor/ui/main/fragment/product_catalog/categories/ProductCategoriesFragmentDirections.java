/*
 * Builds the navigation actions that leave the product-categories screen. Four static factories
 * each return a NavDirections object that keeps its arguments in a private map keyed by argument
 * name. A caller hands one to the navigation controller, which reads getActionId to pick the
 * destination and getArguments to get a Bundle of the values. Object-typed arguments are rejected
 * when null at construction, so Bundle packing and the getters can rely on them being set. equals,
 * hashCode and toString cover both the argument values and the action id.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Static entry points only; each returns a new action object that nothing else changes after
 * creation.
 */
public class ProductCategoriesFragmentDirections {
  /**
   * The shop-selection action carries only the reselect flag. The forQR and forScanProduct entries
   * read by getArguments are not set here, so they fall back to false.
   */
  public static ToSelectShopAction toSelectShop(boolean reselect) {
    return new ToSelectShopAction(reselect);
  }

  /**
   * specialCategoryId is a primitive and is stored as given. category and shop must be non-null,
   * or the constructor throws IllegalArgumentException and no action is returned.
   */
  public static ToSubcategoriesAction toSubcategories(int specialCategoryId,
      CategoryDTO category, ShopDTO shop) {
    return new ToSubcategoriesAction(specialCategoryId, category, shop);
  }

  /**
   * Takes the same two arguments as toSpecialProductList but yields a different action class and
   * id, so the two results never compare equal even with identical arguments.
   */
  public static ToSpecialCategoryAction toSpecialCategoryCategories(
      CategoryDTO specialCategory, ShopDTO shop) {
    return new ToSpecialCategoryAction(specialCategory, shop);
  }

  /**
   * A null category or shop throws IllegalArgumentException from the constructor before any
   * navigation happens.
   */
  public static ToSpecialProductListAction toSpecialProductList(
      CategoryDTO specialCategory, ShopDTO shop) {
    return new ToSpecialProductListAction(specialCategory, shop);
  }

  public static class ToSelectShopAction implements NavDirections {
    /**
     * Maps argument names to boxed values. Only the constructor writes to it, and the getters and
     * getArguments only read it, so an instance does not change after creation.
     */
    private final HashMap values;

    /**
     * The flag is autoboxed to Boolean on the put, and getReselect unboxes it again.
     */
    private ToSelectShopAction(boolean reselect) {
      this.values = new HashMap();
      this.values.put("reselect", reselect);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // reselect is always present because the constructor stores it, so this guard always passes
      // for instances built here.
      if (values.containsKey("reselect")) {
        boolean reselect = (boolean) values.get("reselect");
        __result.putBoolean("reselect", reselect);
      }
      // An absent optional flag is still written as false, so the receiving screen always finds
      // all three keys. With the constructor shown, the Bundle holds reselect plus forQR=false and
      // forScanProduct=false.
      if (values.containsKey("forQR")) {
        boolean forQR = (boolean) values.get("forQR");
        __result.putBoolean("forQR", forQR);
      } else {
        __result.putBoolean("forQR", false);
      }
      if (values.containsKey("forScanProduct")) {
        boolean forScanProduct = (boolean) values.get("forScanProduct");
        __result.putBoolean("forScanProduct", forScanProduct);
      } else {
        __result.putBoolean("forScanProduct", false);
      }
      return __result;
    }

    /**
     * The controller matches this id against its navigation graph, while getArguments supplies the
     * inputs for the destination.
     */
    @Override
    public int getActionId() {
      return R.id.toSelectShop;
    }

    /**
     * Unboxes with no presence check. It relies on the constructor having stored reselect, because
     * a missing key would unbox null and throw NullPointerException.
     */
    public boolean getReselect() {
      return (boolean) values.get("reselect");
    }

    /**
     * The containsKey test short-circuits before the cast, so an absent key yields false instead
     * of unboxing null.
     */
    public boolean getForQR() {
      return values.containsKey("forQR") && (boolean) values.get("forQR");
    }

    public boolean getForScanProduct() {
      return values.containsKey("forScanProduct") && (boolean) values.get("forScanProduct");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSelectShopAction that = (ToSelectShopAction) object;
      // Key presence is compared before the values, so a missing flag and an explicit false count
      // as different even though both read false through the getters.
      if (values.containsKey("reselect") != that.values.containsKey("reselect")) {
        return false;
      }
      if (getReselect() != that.getReselect()) {
        return false;
      }
      if (values.containsKey("forQR") != that.values.containsKey("forQR")) {
        return false;
      }
      if (getForQR() != that.getForQR()) {
        return false;
      }
      if (values.containsKey("forScanProduct") != that.values.containsKey("forScanProduct")) {
        return false;
      }
      if (getForScanProduct() != that.getForScanProduct()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the three flags as 1 or 0, then the action id, each step multiplying by 31. For
     * reselect=true and both other flags false, result goes 1, 32, 992, 30752, then 953312 plus
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReselect() ? 1 : 0);
      result = 31 * result + (getForQR() ? 1 : 0);
      result = 31 * result + (getForScanProduct() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints flags as the getters report them, so an absent optional flag appears as false.
      return "ToSelectShop(actionId=" + getActionId() + "){"
          + "reselect=" + getReselect()
          + ", forQR=" + getForQR()
          + ", forScanProduct=" + getForScanProduct()
          + "}";
    }
  }

  /**
   * Carries an integer special-category id together with the chosen category and shop.
   */
  public static class ToSubcategoriesAction implements NavDirections {
    private final HashMap values;

    private ToSubcategoriesAction(int specialCategoryId, CategoryDTO category,
        ShopDTO shop) {
      this.values = new HashMap();
      this.values.put("specialCategoryId", specialCategoryId);
      // The null checks run after specialCategoryId is stored but throw before construction
      // finishes, so a half-filled action never reaches a caller.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.values.put("category", category);
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shop", shop);
    }

    /**
     * All three keys are always present because the constructor stores each one or throws.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("specialCategoryId")) {
        int specialCategoryId = (int) values.get("specialCategoryId");
        __result.putInt("specialCategoryId", specialCategoryId);
      }
      if (values.containsKey("category")) {
        CategoryDTO category = (CategoryDTO) values.get("category");
        // The branch depends on CategoryDTO's declared type, not on the instance. If the class
        // implements Parcelable, the value goes in with putParcelable; otherwise, if it is
        // Serializable, it goes in with putSerializable; otherwise packing throws
        // UnsupportedOperationException at navigation time. The null arm is never taken here,
        // since the constructor rejects null.
        if (Parcelable.class.isAssignableFrom(CategoryDTO.class) || category == null) {
          __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(CategoryDTO.class)) {
          __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(CategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("shop")) {
        ShopDTO shop = (ShopDTO) values.get("shop");
        // ShopDTO gets the same type-based choice, so changing which interface the DTO implements
        // changes how it is stored in the Bundle.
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
      return R.id.toSubcategories;
    }

    /**
     * Unboxes the stored Integer. It cannot meet null, because the constructor always stores the
     * id.
     */
    public int getSpecialCategoryId() {
      return (int) values.get("specialCategoryId");
    }

    public CategoryDTO getCategory() {
      return (CategoryDTO) values.get("category");
    }

    public ShopDTO getShop() {
      return (ShopDTO) values.get("shop");
    }

    /**
     * Two actions are equal only when they have the same class, the same key presence, equal
     * values and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSubcategoriesAction that = (ToSubcategoriesAction) object;
      if (values.containsKey("specialCategoryId") != that.values.containsKey("specialCategoryId")) {
        return false;
      }
      if (getSpecialCategoryId() != that.getSpecialCategoryId()) {
        return false;
      }
      if (values.containsKey("category") != that.values.containsKey("category")) {
        return false;
      }
      // Object arguments are compared with their own equals. The ternary keeps this null-aware
      // even though construction never stores null.
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (values.containsKey("shop") != that.values.containsKey("shop")) {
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

    /**
     * Combines id, category hash, shop hash and action id in that order. Equal instances hash the
     * same because equals checks those same values.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getSpecialCategoryId();
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSubcategories(actionId=" + getActionId() + "){"
          + "specialCategoryId=" + getSpecialCategoryId()
          + ", category=" + getCategory()
          + ", shop=" + getShop()
          + "}";
    }
  }

  /**
   * Carries a special category and a shop. Its Bundle keys are the two that
   * SpecialCategoryCategoriesArgs.fromBundle requires.
   */
  public static class ToSpecialCategoryAction implements NavDirections {
    private final HashMap values;

    /**
     * specialCategory is checked and stored before shop, so when both are null the error names
     * specialCategory.
     */
    private ToSpecialCategoryAction(CategoryDTO specialCategory, ShopDTO shop) {
      this.values = new HashMap();
      if (specialCategory == null) {
        throw new IllegalArgumentException("Argument \"specialCategory\" is marked as non-null but was passed a null value.");
      }
      this.values.put("specialCategory", specialCategory);
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shop", shop);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("specialCategory")) {
        CategoryDTO specialCategory = (CategoryDTO) values.get("specialCategory");
        // SpecialCategoryCategoriesArgs reads this key back with Bundle.get, which returns the
        // value whichever put method was chosen here.
        if (Parcelable.class.isAssignableFrom(CategoryDTO.class) || specialCategory == null) {
          __result.putParcelable("specialCategory", (Parcelable) Parcelable.class.cast(specialCategory));
        } else if (Serializable.class.isAssignableFrom(CategoryDTO.class)) {
          __result.putSerializable("specialCategory", (Serializable) Serializable.class.cast(specialCategory));
        } else {
          throw new UnsupportedOperationException(CategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("shop")) {
        ShopDTO shop = (ShopDTO) values.get("shop");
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

    /**
     * Differs from ToSpecialProductListAction only in this id and the toString label. equals also
     * tests getClass, so the two classes never match each other.
     */
    @Override
    public int getActionId() {
      return R.id.toSpecialCategoryCategories;
    }

    public CategoryDTO getSpecialCategory() {
      return (CategoryDTO) values.get("specialCategory");
    }

    public ShopDTO getShop() {
      return (ShopDTO) values.get("shop");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSpecialCategoryAction that = (ToSpecialCategoryAction) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpecialCategory() != null ? getSpecialCategory().hashCode() : 0);
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSpecialCategoryCategories(actionId=" + getActionId() + "){"
          + "specialCategory=" + getSpecialCategory()
          + ", shop=" + getShop()
          + "}";
    }
  }

  /**
   * Holds the same two arguments as ToSpecialCategoryAction, packed under the same Bundle keys,
   * but navigates through a separate action id.
   */
  public static class ToSpecialProductListAction implements NavDirections {
    private final HashMap values;

    private ToSpecialProductListAction(CategoryDTO specialCategory, ShopDTO shop) {
      this.values = new HashMap();
      if (specialCategory == null) {
        throw new IllegalArgumentException("Argument \"specialCategory\" is marked as non-null but was passed a null value.");
      }
      this.values.put("specialCategory", specialCategory);
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shop", shop);
    }

    /**
     * Writes specialCategory and then shop. Both keys are always present, since the constructor
     * stores both or throws.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("specialCategory")) {
        CategoryDTO specialCategory = (CategoryDTO) values.get("specialCategory");
        if (Parcelable.class.isAssignableFrom(CategoryDTO.class) || specialCategory == null) {
          __result.putParcelable("specialCategory", (Parcelable) Parcelable.class.cast(specialCategory));
        } else if (Serializable.class.isAssignableFrom(CategoryDTO.class)) {
          __result.putSerializable("specialCategory", (Serializable) Serializable.class.cast(specialCategory));
        } else {
          throw new UnsupportedOperationException(CategoryDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("shop")) {
        ShopDTO shop = (ShopDTO) values.get("shop");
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
      return R.id.toSpecialProductList;
    }

    public CategoryDTO getSpecialCategory() {
      return (CategoryDTO) values.get("specialCategory");
    }

    public ShopDTO getShop() {
      return (ShopDTO) values.get("shop");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSpecialProductListAction that = (ToSpecialProductListAction) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same multiply-by-31 scheme as the other actions and ends with the action id, so
     * actions with equal arguments but different ids usually hash differently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpecialCategory() != null ? getSpecialCategory().hashCode() : 0);
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSpecialProductList(actionId=" + getActionId() + "){"
          + "specialCategory=" + getSpecialCategory()
          + ", shop=" + getShop()
          + "}";
    }
  }
}
