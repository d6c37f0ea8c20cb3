/*
 * Builds the NavDirections for three navigations out of FragmentLk: to coupons with no arguments,
 * to the profile-deletion code screen with an int, and to the sign-up region screen with a
 * username and a UserMode. Each argument-bearing class keeps its values in a raw HashMap under
 * string keys. getArguments copies them into a Bundle under the same keys, and the getters,
 * equals, hashCode and toString all read back through that map. Constructors are private, so the
 * static methods are the only way to build them.
 */
package com.ru.rennonor.ui.main.fragment.lk;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign.UserMode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Factories for the navigation actions leaving FragmentLk. Each action pairs a destination id from
 * getActionId() with its argument Bundle.
 */
public class FragmentLkDirections {

  /**
   * Carries only the action id, so the destination receives no arguments from this action.
   */
  public static NavDirections actionToFragmentCoupons() {
    return new ActionOnlyNavDirections(R.id.action_fragmentLk_to_fragmentCoupons);
  }


  /**
   * Any int is accepted with no range check; it is boxed into the argument map.
   */
  public static ActionToDeleteMeltavoProfileCodeFragment actionToDeleteMeltavoProfileCodeFragment(
      int confirmCodeLength) {
    return new ActionToDeleteMeltavoProfileCodeFragment(confirmCodeLength);
  }


  public static ActionToSignUpRegionFragment actionToSignUpRegionFragment(String username,
      UserMode userMode) {
    return new ActionToSignUpRegionFragment(username, userMode);
  }


  @SuppressWarnings("unchecked")
  public static class ActionToDeleteMeltavoProfileCodeFragment implements NavDirections {
    /**
     * Keys here double as the Bundle keys, so renaming one changes what the destination must read.
     */
    private final HashMap arguments = new HashMap();

    private ActionToDeleteMeltavoProfileCodeFragment(int confirmCodeLength) {
      this.arguments.put("confirmCodeLength", confirmCodeLength);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the branch always runs and the boxed Integer is
      // written with putInt.
      if (arguments.containsKey("confirmCodeLength")) {
        int confirmCodeLength = (Integer) arguments.get("confirmCodeLength");
        __result.putInt("confirmCodeLength", confirmCodeLength);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentLk_to_deleteMeltavoProfileCodeFragment;
    }

    @SuppressWarnings("unchecked")

    public int getConfirmCodeLength() {
      return (int) arguments.get("confirmCodeLength");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToDeleteMeltavoProfileCodeFragment that = (ActionToDeleteMeltavoProfileCodeFragment) object;
      if (arguments.containsKey("confirmCodeLength") != that.arguments.containsKey("confirmCodeLength")) {
        return false;
      }
      // Two instances of this class built from the same length compare equal, since only the
      // length and action id are compared.
      if (getConfirmCodeLength() != that.getConfirmCodeLength()) {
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
      // Example: a length of 6 gives 31 * 1 + 6 = 37, then 31 * 37 + getActionId() = 1147 + getActionId().
      result = 31 * result + getConfirmCodeLength();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentLkToDeleteMeltavoProfileCodeFragment(actionId=" + getActionId() + "){"
          + "confirmCodeLength=" + getConfirmCodeLength()
          + "}";
    }
  }


  @SuppressWarnings("unchecked")
  public static class ActionToSignUpRegionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are required; a null for either throws IllegalArgumentException before the
     * factory can return an instance.
     */
    private ActionToSignUpRegionFragment(String username, UserMode userMode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (userMode == null) {
        throw new IllegalArgumentException("Argument \"userMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userMode", userMode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("userMode")) {
        UserMode userMode = (UserMode) arguments.get("userMode");
        // Picks the Bundle encoding from UserMode's class at runtime: Parcelable is tried first,
        // then Serializable, otherwise UnsupportedOperationException; a Java enum always takes the
        // Serializable path. The null test cannot be reached through the factory, because the
        // constructor already rejects a null userMode.
        if (Parcelable.class.isAssignableFrom(UserMode.class) || userMode == null) {
          __result.putParcelable("userMode", (Parcelable) Parcelable.class.cast(userMode));
        } else if (Serializable.class.isAssignableFrom(UserMode.class)) {
          __result.putSerializable("userMode", (Serializable) Serializable.class.cast(userMode));
        } else {
          throw new UnsupportedOperationException(UserMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentLk_to_signUpRegionFragment;
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public UserMode getUserMode() {
      return (UserMode) arguments.get("userMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSignUpRegionFragment that = (ActionToSignUpRegionFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      // Null-safe comparison of usernames; the containsKey check above already requires both maps
      // to hold the key.
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("userMode") != that.arguments.containsKey("userMode")) {
        return false;
      }
      if (getUserMode() != null ? !getUserMode().equals(that.getUserMode()) : that.getUserMode() != null) {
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
      // Nulls contribute 0. Example: with username hash u, userMode hash m and action id a, the
      // result is 31*(31*(31+u)+m)+a, with int overflow wrapping silently.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getUserMode() != null ? getUserMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form for logging; the label names the full FragmentLk-to-SignUpRegion action.
      return "ActionFragmentLkToSignUpRegionFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", userMode=" + getUserMode()
          + "}";
    }
  }
}
