/*
 * Static setters that assign an AnalyticsTracker and a MeltavoPreferences directly to
 * StoriesActivity fields, which must therefore stay visible within this package.
 */
package com.ru.rennonor.ui.stories;

import app.session.MeltavoPreferences;
import analytics.AnalyticsTracker;


public final class StoryActivityInjector {
  public static void injectHelper(StoriesActivity storiesActivity,
      AnalyticsTracker helper) {
    storiesActivity.analytics=helper;
  }

  public static void injectFactory(StoriesActivity storiesActivity,
      MeltavoPreferences factory) {
    storiesActivity.settings=factory;
  }
}
