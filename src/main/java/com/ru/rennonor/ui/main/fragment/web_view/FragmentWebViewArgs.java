/*
 * Reads the web-view screen's navigation arguments from a Bundle into a map behind typed getters:
 * a required non-null String link and a required boolean isFullScreen. Instances come only from
 * fromBundle, which throws IllegalArgumentException for a missing key or a null link, so both
 * entries exist once it returns. equals compares link by value and isFullScreen by ==, matching
 * the two values hashCode mixes in.
 */
package com.ru.rennonor.ui.main.fragment.web_view;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FragmentWebViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentWebViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FragmentWebViewArgs fromBundle(Bundle bundle) {
    FragmentWebViewArgs __result = new FragmentWebViewArgs();
    // Uses this class's loader for unmarshalling; a null bundle fails here with a
    // NullPointerException.
    bundle.setClassLoader(FragmentWebViewArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      link = bundle.getString("link");
      // containsKey is true even when the stored value is null, so the null case needs its own
      // check.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFullScreen")) {
      boolean isFullScreen = bundle.getBoolean("isFullScreen");
      __result.arguments.put("isFullScreen", isFullScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFullScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isFullScreen() {
    return (boolean) arguments.get("isFullScreen");
  }

  @SuppressWarnings("unchecked")
  public String getLink() {
    return (String) arguments.get("link");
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
    FragmentWebViewArgs that = (FragmentWebViewArgs) object;
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    // Null-aware comparison. With fromBundle's guarantees getLink is never null, so this reduces
    // to String.equals.
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) {
      return false;
    }
    return isFullScreen() == that.isFullScreen();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    // Example: link "a" (hash 97) with isFullScreen true gives 31*1+97 = 128, then 31*128+1 =
    // 3969.
    result = 31 * result + (isFullScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentWebViewArgs{"
        + "link=" + getLink()
        + ", isFullScreen=" + isFullScreen()
        + "}";
  }
}
