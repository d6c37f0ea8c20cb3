package app.di2;

import com.ru.rennonor.App;

import worker.AppWorkerFactory;
import config.AppConfiguration;
import analytics.AnalyticsTracker;

/**
 * Static bridges from component code to App's start steps and to its workerFactory field.
 */
public final class AppComponentHelper {

    /**
     * Each method forwards to App unchanged and adds no checks. Nothing here enforces ordering
     * between the steps.
     */
    public static void injectInitAnalytics(App app, AnalyticsTracker tracker) {
        app.initAnalytics(tracker);
    }

    public static void injectInitCoreModule(App app) {
        app.initCoreModule();
    }

    public static void injectInitAppConfiguration(App app, AppConfiguration appConfiguration) {
        app.initAppConfiguration(appConfiguration);
    }

    public static void injectInitServices(App app) {
        app.initServices();
    }

    public static void injectApplyAppSettings(App app, AppConfiguration appConfiguration) {
        app.applyAppSettings(appConfiguration);
    }

    public static void injectCacheAppContext(App app) {
        app.cacheAppContext();
    }

    public static void injectSetUpAppConfiguration(App app, AppConfiguration appConfiguration) {
        app.setUpAppConfiguration(appConfiguration);
    }

    public static void injectSetupStrictMode(App app) {
        app.setupStrictMode();
    }

    /**
     * Assigns the field directly and replaces any earlier configuration.
     */
    public static void injectWorkerFactory(App app, AppWorkerFactory workerFactory) {
        app.workerFactory = workerFactory;
    }
}
