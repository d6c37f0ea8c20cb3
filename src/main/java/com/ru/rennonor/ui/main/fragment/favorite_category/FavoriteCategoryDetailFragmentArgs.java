/*
 * Holds the arguments of the favourite category detail screen and is built only through
 * fromBundle, since the constructor is private. fromBundle validates the Bundle and copies its one
 * value into the private map. getCategory reads it back, and equals, hashCode and toString all go
 * through that map, so two instances are equal when their categories are equal.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.data.model.entity.CategoryEntity;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the favourite category detail screen; "category" is a required,
 * non-null CategoryEntity, put by FavoriteCategoryDirections.
 */
public class FavoriteCategoryDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FavoriteCategoryDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static FavoriteCategoryDetailFragmentArgs fromBundle(Bundle bundle) {
        FavoriteCategoryDetailFragmentArgs __result = new FavoriteCategoryDetailFragmentArgs();
        // Setting the class loader lets the Bundle unparcel CategoryEntity, an app class.
        bundle.setClassLoader(FavoriteCategoryDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            CategoryEntity category;
            // The test is on the class, not on the value: if CategoryEntity were neither
            // Parcelable nor Serializable, every call would fail here.
            if (Parcelable.class.isAssignableFrom(CategoryEntity.class) || Serializable.class.isAssignableFrom(CategoryEntity.class)) {
                category = (CategoryEntity) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(CategoryEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected like a missing one, so getCategory never
            // returns null on an instance from fromBundle.
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CategoryEntity getCategory() {
        return (CategoryEntity) arguments.get("category");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoriteCategoryDetailFragmentArgs that = (FavoriteCategoryDetailFragmentArgs) object;
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result starting at 1 the hash is 31 + category.hashCode(), so equal args hash
        // alike.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FavoriteCategoryDetailFragmentArgs{"
            + "category=" + getCategory()
            + "}";
    }
}
