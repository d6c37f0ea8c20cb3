/*
 * Builds the navigation request that opens the route-choosing dialog for one store. The static
 * factory wraps a non-null StoreDTOEntity in an ActionGlobalToChooseRouteDialogFragment, which a
 * NavController reads through getActionId and getArguments. The store sits in a private map and is
 * copied into a Bundle only when the arguments are requested, so a type that cannot be bundled
 * fails at that point and not at construction.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.StoreDTOEntity;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class FragmentShopsDirections {
  public static ActionGlobalToChooseRouteDialogFragment actionGlobalToChooseRouteDialogFragment(
      StoreDTOEntity shop) {
    return new ActionGlobalToChooseRouteDialogFragment(shop);
  }

  public static class ActionGlobalToChooseRouteDialogFragment implements NavDirections {
    /**
     * Holds the single "shop" entry. It is set only in the private constructor, so the containsKey
     * checks below are always true for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalToChooseRouteDialogFragment(StoreDTOEntity shop) {
      // Rejects null at construction, so getShop never returns null for an instance made through
      // the factory.
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shop")) {
        StoreDTOEntity shop = (StoreDTOEntity) arguments.get("shop");
        // The branch is picked from the declared class, not the runtime object. A Parcelable
        // StoreDTOEntity is stored with putParcelable; otherwise a Serializable one is stored with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(StoreDTOEntity.class) || shop == null) {
          __result.putParcelable("shop", Parcelable.class.cast(shop));
        } else if (Serializable.class.isAssignableFrom(StoreDTOEntity.class)) {
          __result.putSerializable("shop", Serializable.class.cast(shop));
        } else {
          // If the class implements neither interface, building the Bundle fails here, when
          // navigation happens, not when the action was created.
          throw new UnsupportedOperationException(StoreDTOEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_chooseRouteDialogFragment;
    }

    public StoreDTOEntity getShop() {
      return (StoreDTOEntity) arguments.get("shop");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToChooseRouteDialogFragment that = (ActionGlobalToChooseRouteDialogFragment) object;
      if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
        return false;
      }
      // Compares the two stores without failing on null, using StoreDTOEntity.equals, so two
      // actions holding equal stores are equal.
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
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToChooseRouteDialogFragment(actionId=" + getActionId() + "){"
          + "shop=" + getShop()
          + "}";
    }
  }
}
