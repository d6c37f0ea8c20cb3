/*
 * Assigns the injected AnalyticsTracker and MeltavoPreferences straight into FragmentMailing's
 * fields, so those fields must stay reachable from this package; neither value is checked for
 * null.
 */
package com.ru.rennonor.ui.main.fragment.mailing;

import androidx.annotation.NonNull;

import analytics.AnalyticsTracker;

import app.session.MeltavoPreferences;

public final class MailingFragmentFieldSetters {
  public static void setAnalytics(@NonNull FragmentMailing fragment, AnalyticsTracker analytics) {
    fragment.analytics = analytics;
  }

  public static void setSettings(@NonNull FragmentMailing fragment,
      MeltavoPreferences settings) {
    fragment.settings = settings;
  }
}
