/*
 * Reads the mailing details screen's navigation arguments from a Bundle into a map and exposes the
 * single required int mailId. fromBundle is the only way to build an instance, and it rejects a
 * bundle that lacks the key.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentMailingDetailsArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap values = new HashMap();

  private FragmentMailingDetailsArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMailingDetailsArgs fromBundle(@NonNull Bundle bundle) {
    FragmentMailingDetailsArgs __result = new FragmentMailingDetailsArgs();
    // Sets the bundle's class loader before any read so non-primitive entries can be unpacked with
    // this app's classes.
    bundle.setClassLoader(FragmentMailingDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("mailId")) {
      int mailId;
      mailId = bundle.getInt("mailId");
      __result.values.put("mailId", mailId);
    } else {
      // No default exists for mailId, so a missing key fails here instead of producing a zero id.
      throw new IllegalArgumentException("Required argument \"mailId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public int getMailId() {
    // Relies on fromBundle having stored mailId; unboxing a missing entry would throw
    // NullPointerException.
    return (int) values.get("mailId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentMailingDetailsArgs that = (FragmentMailingDetailsArgs) object;
    // Key presence is compared before the values; instances from fromBundle always hold the key,
    // so in practice only mailId decides.
    if (values.containsKey("mailId") != that.values.containsKey("mailId")) {
      return false;
    }
    if (getMailId() != that.getMailId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: mailId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getMailId();
    return result;
  }

  @Override
  public String toString() {
    return "FragmentMailingDetailsArgs{"
        + "mailId=" + getMailId()
        + "}";
  }
}
