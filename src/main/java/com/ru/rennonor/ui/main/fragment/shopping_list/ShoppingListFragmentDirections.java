/*
 * Describes navigation to a shopping list's items. The factory stores a new-list flag and a list
 * id in an ActionToShoppingListItems, which reports actionToShoppingListItems as its action id and
 * turns both values into Bundle entries on demand. Equality and hashing cover both arguments and
 * the action id, so two requests for the same list and flag compare equal.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list;

import android.os.Bundle;

import com.ru.rennonor.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ShoppingListFragmentDirections {
  public static ActionToShoppingListItems actionToShoppingListItems(boolean isNewShoppingList,
      int shoppingListId) {
    return new ActionToShoppingListItems(isNewShoppingList, shoppingListId);
  }

  public static class ActionToShoppingListItems implements NavDirections {
    /**
     * Both keys are set in the only constructor, so the containsKey checks and the unboxing
     * getters never meet a missing value.
     */
    private final HashMap arguments = new HashMap();

    private ActionToShoppingListItems(boolean isNewShoppingList, int shoppingListId) {
      this.arguments.put("isNewShoppingList", isNewShoppingList);
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isNewShoppingList")) {
        // Values are stored boxed in the map and unboxed here into primitive Bundle entries.
        boolean isNewShoppingList = (boolean) arguments.get("isNewShoppingList");
        __result.putBoolean("isNewShoppingList", isNewShoppingList);
      }
      if (arguments.containsKey("shoppingListId")) {
        int shoppingListId = (int) arguments.get("shoppingListId");
        __result.putInt("shoppingListId", shoppingListId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionToShoppingListItems;
    }

    public boolean getIsNewShoppingList() {
      return (boolean) arguments.get("isNewShoppingList");
    }

    public int getShoppingListId() {
      return (int) arguments.get("shoppingListId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToShoppingListItems that = (ActionToShoppingListItems) object;
      if (arguments.containsKey("isNewShoppingList") != that.arguments.containsKey("isNewShoppingList")) {
        return false;
      }
      // Both getters unbox before the != comparison, so equal values match even when they sit in
      // separate box objects.
      if (getIsNewShoppingList() != that.getIsNewShoppingList()) {
        return false;
      }
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != that.getShoppingListId()) {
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
      result = 31 * result + (getIsNewShoppingList() ? 1 : 0);
      // Example: with isNewShoppingList true and id 5, the result goes 31*1+1=32, then
      // 31*32+5=997, then 31*997 plus the action id, which is 30907 plus that id.
      result = 31 * result + getShoppingListId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToShoppingListItems(actionId=" + getActionId() + "){"
          + "isNewShoppingList=" + getIsNewShoppingList()
          + ", shoppingListId=" + getShoppingListId()
          + "}";
    }
  }
}
