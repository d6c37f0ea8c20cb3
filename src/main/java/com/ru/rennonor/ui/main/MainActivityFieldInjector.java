/*
 * Static setters that write dependencies into MainActivity's fields, one per field, plus three
 * helpers that call a MainActivity method instead. Each acts only on the instance passed in, so
 * the target fields and methods must be visible from this package.
 */
package com.ru.rennonor.ui.main;

import app.session.MeltavoPreferences;
import analytics.AnalyticsTracker;

import app.deeplink2.ProcessorChain;
import javax.inject.Provider;
import app.push.TokenProvider;

import com.ru.rennonor.util.Utils;

import app.session.ProfileActions;

import delivery.UserRepository;
import delivery.store.UserPreferences;

public final class MainActivityFieldInjector {
  public static void injectAnalytics(MainActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * The ProfileActions value lands in the field named appConfiguration, so trace it by field name,
   * not by type.
   */
  public static void injectAppConfiguration(MainActivity instance, ProfileActions appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Runs the permission request at injection time and stores nothing.
   */
  public static void injectRequestNotificationPermission(MainActivity instance) {
    instance.requestNotificationPermission();
  }

  public static void injectCheckForAppUpdate(MainActivity instance) {
    instance.checkForAppUpdate();
  }

  /**
   * Stores the Provider itself, not a ProcessorChain.
   */
  public static void injectDeeplinkHandler(MainActivity instance, Provider<ProcessorChain> deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }

  /**
   * Like the other helpers without a dependency argument, this starts the method immediately on
   * the given instance.
   */
  public static void injectObserveBonusWidget(MainActivity instance) {
    instance.observeBonusWidget();
  }

  public static void injectPushTokenProvider(MainActivity instance, TokenProvider pushTokenProvider) {
    instance.pushTokenProvider = pushTokenProvider;
  }

  public static void injectSettings(MainActivity instance, MeltavoPreferences settings) {
    instance.settings = settings;
  }

  public static void injectUserManager(MainActivity instance, UserRepository userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserPreferences(MainActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectUtils(MainActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
