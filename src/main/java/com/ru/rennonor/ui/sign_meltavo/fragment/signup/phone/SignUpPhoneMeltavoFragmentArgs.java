/*
 * Reads the phone sign-up screen's single required argument, username, out of a navigation Bundle
 * into an immutable holder. Equality, hashing and text output depend on that one value.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SignUpPhoneMeltavoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; username is its single entry.
   */
  private final HashMap arguments = new HashMap();

  private SignUpPhoneMeltavoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SignUpPhoneMeltavoFragmentArgs fromBundle(Bundle bundle) {
    SignUpPhoneMeltavoFragmentArgs __result = new SignUpPhoneMeltavoFragmentArgs();
    // The class loader is set before any read so that the bundle can unparcel its contents.
    bundle.setClassLoader(SignUpPhoneMeltavoFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value both throw IllegalArgumentException, so a
    // successful result always holds a non-null username.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignUpPhoneMeltavoFragmentArgs that = (SignUpPhoneMeltavoFragmentArgs) object;
    // Compares key presence first; for instances built by fromBundle the key is present on both
    // sides, so the outcome rests on the username comparison.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the string hash, so a username "a" (hash 97) gives 31 + 97 = 128.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignUpPhoneMeltavoFragmentArgs{"
        + "username=" + getUsername()
        + "}";
  }
}
