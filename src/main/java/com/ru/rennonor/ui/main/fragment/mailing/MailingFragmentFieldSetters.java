package com.ru.rennonor.ui.main.fragment.mailing;

import androidx.annotation.NonNull;

import analytics.AnalyticsTracker;

import app.session.MeltavoPreferences;

/**
 * Each setter writes one FragmentMailing field directly, so those fields must stay visible to this
 * package.
 */
public final class MailingFragmentFieldSetters {
  public static void setRouter(@NonNull FragmentMailing fragment, AnalyticsTracker router) {
    fragment.analytics = router;
  }

  public static void setPresenter(@NonNull FragmentMailing fragment,
      MeltavoPreferences presenter) {
    fragment.viewModelFactory = presenter;
  }
}
