package com.ru.rennonor.ui.main.fragment.main;

import androidx.annotation.NonNull;

import analytics.AnalyticsTracker;

import com.ru.rennonor.util.Utils;

import app.session.MeltavoPreferences;

import delivery.UserRepository;

import delivery.store.UserPreferences;

/**
 * Each setter writes one FragmentMain field directly, so those fields must stay visible to this
 * package. Parameter names do not match the fields: for example, setCatalog assigns userManager
 * and setBanner assigns userPreferences.
 */
public final class MainFragmentFieldSetters {
  public static void setRouter(@NonNull FragmentMain fragment, AnalyticsTracker router) {
    fragment.analytics = router;
  }

  public static void setPresenter(@NonNull FragmentMain fragment, MeltavoPreferences presenter) {
    fragment.settings = presenter;
  }

  public static void setCatalog(@NonNull FragmentMain fragment, UserRepository catalog) {
    fragment.userManager = catalog;
  }

  public static void setBanner(@NonNull FragmentMain fragment, UserPreferences banner) {
    fragment.userPreferences = banner;
  }

  public static void setUtils(@NonNull FragmentMain fragment, Utils utils) {
    fragment.utils = utils;
  }
}
