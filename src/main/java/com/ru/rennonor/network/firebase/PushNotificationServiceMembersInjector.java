/*
 * Static setters that write each dependency straight into a field of PushNotificationService, so
 * those fields must be visible from this package and stay unset until a setter is called.
 */
package com.ru.rennonor.network.firebase;

import app.session.MeltavoPreferences;
import kotlinx.coroutines.CoroutineScope;
import auth.repository.AuthRepository;



import app.push2.PushRepository;

import delivery.store.UserPreferences;

public final class PushNotificationServiceMembersInjector {
  public static void injectScope(PushNotificationService instance,
      CoroutineScope scope) {
    instance.coroutineScope = scope;
  }

  /**
   * The parameter is named crashReporter but fills authRepository.
   */
  public static void injectCrashReporter(PushNotificationService instance,
      AuthRepository crashReporter) {
    instance.authRepository = crashReporter;
  }

  public static void injectPushRepository(PushNotificationService instance,
      PushRepository pushRepository) {
    instance.pushMeltavoRepository = pushRepository;
  }

  public static void injectSettings(PushNotificationService instance,
      MeltavoPreferences settings) {
    instance.settings = settings;
  }

  public static void injectAnalyticsTracker(PushNotificationService instance,
      UserPreferences analyticsTracker) {
    instance.userPreferences = analyticsTracker;
  }
}
