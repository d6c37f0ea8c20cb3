/*
 * Holds the recaptcha web-view screen's single navigation argument, a required non-null String
 * link, read from a Bundle into a map. fromBundle is the only creator. It throws
 * IllegalArgumentException when the key is missing or its value is null, so getLink never returns
 * null on a built instance.
 */
package com.ru.rennonor.ui.main.fragment.web_view;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RecaptchaFragmentWebViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RecaptchaFragmentWebViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RecaptchaFragmentWebViewArgs fromBundle(Bundle bundle) {
    RecaptchaFragmentWebViewArgs __result = new RecaptchaFragmentWebViewArgs();
    // Uses this class's loader for unmarshalling; a null bundle fails here.
    bundle.setClassLoader(RecaptchaFragmentWebViewArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      link = bundle.getString("link");
      // A key stored with a null value passes containsKey, so null is rejected separately here.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    RecaptchaFragmentWebViewArgs that = (RecaptchaFragmentWebViewArgs) object;
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: link "a" has hash 97, so the result is 31*1+97 = 128.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecaptchaFragmentWebViewArgs{"
        + "link=" + getLink()
        + "}";
  }
}
