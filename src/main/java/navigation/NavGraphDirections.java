/*
 * Builds the global action that opens the reCAPTCHA web screen, carrying its link as a Bundle
 * string.
 */
package navigation;

import android.os.Bundle;

import com.ru.rennonor.R;

import androidx.navigation.NavDirections;

/**
 * Actions of the sign graph that any of its screens may take.
 */
public class NavGraphDirections {

  public static ActionGlobalRecaptchaWebFragment actionGlobalRecaptchaWebFragment(String link) {
    return new ActionGlobalRecaptchaWebFragment(link);
  }

  public static class ActionGlobalRecaptchaWebFragment implements NavDirections {
    private final String link;

    private ActionGlobalRecaptchaWebFragment(String link) {
      // Rejecting null here means getArguments always puts a non-null "link" string.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.link = link;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so callers can change it without affecting the action.
      Bundle __result = new Bundle();
      __result.putString("link", link);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_recaptchaWebFragment;
    }

    public String getLink() {
      return link;
    }
  }
}
