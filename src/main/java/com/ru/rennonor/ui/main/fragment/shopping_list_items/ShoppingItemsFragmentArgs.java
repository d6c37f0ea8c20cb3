/*
 * Reads the shopping-items screen's navigation arguments from a Bundle into a map and exposes them
 * through typed getters: a required boolean isNewShoppingList and a required int shoppingListId.
 * The constructor is private, so fromBundle is the only way to build an instance. Both keys are
 * therefore always present afterward, and the getters never unbox a missing value. equals,
 * hashCode and toString all read through those getters.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ShoppingItemsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShoppingItemsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShoppingItemsFragmentArgs fromBundle(Bundle bundle) {
    ShoppingItemsFragmentArgs __result = new ShoppingItemsFragmentArgs();
    // Points the bundle at this class's loader before any value is read; a null bundle fails here
    // with a NullPointerException.
    bundle.setClassLoader(ShoppingItemsFragmentArgs.class.getClassLoader());
    // Each required key is checked with containsKey first. A missing key throws
    // IllegalArgumentException instead of silently reading getBoolean's false or getInt's 0.
    if (bundle.containsKey("isNewShoppingList")) {
      boolean isNewShoppingList = bundle.getBoolean("isNewShoppingList");
      __result.arguments.put("isNewShoppingList", isNewShoppingList);
    } else {
      throw new IllegalArgumentException("Required argument \"isNewShoppingList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shoppingListId")) {
      int shoppingListId = bundle.getInt("shoppingListId");
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isNewShoppingList() {
    return (boolean) arguments.get("isNewShoppingList");
  }

  @SuppressWarnings("unchecked")
  public int getShoppingListId() {
    return (int) arguments.get("shoppingListId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShoppingItemsFragmentArgs that = (ShoppingItemsFragmentArgs) object;
    if (arguments.containsKey("isNewShoppingList") != that.arguments.containsKey("isNewShoppingList")) {
      return false;
    }
    if (isNewShoppingList() != that.isNewShoppingList()) {
      return false;
    }
    if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
      return false;
    }
    return getShoppingListId() == that.getShoppingListId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (isNewShoppingList() ? 1 : 0);
    // Example: isNewShoppingList true and shoppingListId 5 give 31*1+1 = 32, then 31*32+5 = 997.
    result = 31 * result + getShoppingListId();
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingItemsFragmentArgs{"
        + "isNewShoppingList=" + isNewShoppingList()
        + ", shoppingListId=" + getShoppingListId()
        + "}";
  }
}
