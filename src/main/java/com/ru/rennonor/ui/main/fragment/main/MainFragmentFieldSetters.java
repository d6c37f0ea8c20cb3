/*
 * Lets the injector fill FragmentMain's analytics, settings, user repository, user preferences and
 * utils fields, one static call per field. Values are assigned without null checks, and nothing
 * here enforces an order. FragmentMain therefore must not read these fields before injection has
 * run during onAttach.
 */
package com.ru.rennonor.ui.main.fragment.main;

import androidx.annotation.NonNull;

import analytics.AnalyticsTracker;

import com.ru.rennonor.util.Utils;

import app.session.MeltavoPreferences;

import delivery.UserRepository;

import delivery.store.UserPreferences;

/**
 * Each setter writes one FragmentMain field directly, so those fields must stay visible to this
 * package.
 */
public final class MainFragmentFieldSetters {
  public static void setAnalytics(@NonNull FragmentMain fragment, AnalyticsTracker analytics) {
    fragment.analytics = analytics;
  }

  public static void setSettings(@NonNull FragmentMain fragment, MeltavoPreferences settings) {
    fragment.settings = settings;
  }

  public static void setUserManager(@NonNull FragmentMain fragment, UserRepository userManager) {
    fragment.userManager = userManager;
  }

  public static void setUserPreferences(@NonNull FragmentMain fragment, UserPreferences userPreferences) {
    fragment.userPreferences = userPreferences;
  }

  public static void setUtils(@NonNull FragmentMain fragment, Utils utils) {
    fragment.utils = utils;
  }
}
