/*
 * Stores the given MeltavoPreferences reference straight into the fragment's settings field; a
 * null fragment throws NullPointerException, while a null settings is simply stored.
 */
package app.rating;

import com.ru.rennonor.ui.main.fragment.rating.app.RatingAppBottomSheetDialogFragment;

import app.session.MeltavoPreferences;

public final class RatingAppFragmentBinder {
  public static void setSettings(RatingAppBottomSheetDialogFragment injectedObject, MeltavoPreferences settings) {
    injectedObject.settings = settings;
  }
}
