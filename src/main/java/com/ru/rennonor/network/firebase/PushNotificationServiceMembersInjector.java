package com.ru.rennonor.network.firebase;

import auth.repository.AuthRepository;

import config.AppPreferences;

import kotlinx.coroutines.o0_2;

import app.push2.PushRepository;

import delivery.store.UserPreferences;

public final class PushNotificationServiceMembersInjector {
  /**
   * Plain field writes with no null checks; each target field must be visible from this package.
   */
  public static void injectScope(PushNotificationService instance,
      o0_2 scope) {
    instance.scope = scope;
  }

  public static void injectCrashReporter(PushNotificationService instance,
      AuthRepository crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectPushRepository(PushNotificationService instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  /**
   * Stores the value as given; the service sees whatever instance the component supplies.
   */
  public static void injectSettings(PushNotificationService instance,
      AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectAnalyticsTracker(PushNotificationService instance,
      UserPreferences analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
