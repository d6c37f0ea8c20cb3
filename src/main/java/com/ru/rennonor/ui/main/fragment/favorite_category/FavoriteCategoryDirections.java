/*
 * Builds the navigation action that opens the favorite-category detail screen with a single
 * CategoryEntity argument. toFavoriteCategoryDetail creates the action, the constructor stores the
 * category in a map, and getArguments copies it into a Bundle under the key "category". equals,
 * hashCode and toString all read that same map entry together with the fixed action id.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.CategoryEntity;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class FavoriteCategoryDirections {
  @NonNull
  public static ToFavoriteCategoryDetailAction toFavoriteCategoryDetail(
      @NonNull CategoryEntity category) {
    return new ToFavoriteCategoryDetailAction(category);
  }

  public static class ToFavoriteCategoryDetailAction implements NavDirections {
    /**
     * Holds the single "category" entry. Only the constructor writes it, so it is always present
     * and non-null.
     */
    private final HashMap arguments = new HashMap();

    private ToFavoriteCategoryDetailAction(@NonNull CategoryEntity category) {
      // Rejecting null here is what lets getCategory keep its @NonNull promise.
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("category")) {
        CategoryEntity category = (CategoryEntity) arguments.get("category");
        // Chooses the Bundle form from the class. A Parcelable CategoryEntity is stored as
        // Parcelable, otherwise a Serializable one is stored as Serializable, and any other type
        // makes getArguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CategoryEntity.class) || category == null) {
          __outBundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(CategoryEntity.class)) {
          __outBundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(CategoryEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_favoriteCategory_to_favoriteCategoryDetail;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ToFavoriteCategoryDetailAction that = (ToFavoriteCategoryDetailAction) object;
        // Two actions are equal only when they agree on key presence, have equal categories and
        // share the same action id.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
          return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
      }
      return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a category hash of h and an action id of a, result = 31 * (31 * 1 + h) + a =
      // 961 + 31h + a, and the arithmetic wraps on int overflow.
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressLint("RestrictedApi")
    public String toString() {
      return "ActionFavoriteCategoryToFavoriteCategoryDetail(actionId=" + getActionId() + "){"
          + "category=" + getCategory()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryEntity getCategory() {
      // The cast holds because only a CategoryEntity is ever put under this key.
      return (CategoryEntity) arguments.get("category");
    }
  }
}
