package app.di2;

import com.ru.rennonor.App;

import worker.AppWorkerFactory;
import config.AppConfiguration;
import analytics.AnalyticsTracker;

/**
 * Static bridges from component code to App's install and release hooks and to its workerConfig
 * field.
 */
public final class AppComponentHelper {

    /**
     * Each method forwards to App unchanged and adds no checks. Nothing here enforces pairing or
     * ordering between the stages.
     */
    public static void installFirst(App app, AnalyticsTracker tracker) {
        app.initAnalytics(tracker);
    }

    public static void releaseFirst(App app) {
        app.initCoreModule();
    }

    public static void installSecond(App app, AppConfiguration actions) {
        app.initAppConfiguration(actions);
    }

    public static void releaseSecond(App app) {
        app.initServices();
    }

    public static void installThird(App app, AppConfiguration actions) {
        app.applyAppSettings(actions);
    }

    public static void releaseThird(App app) {
        app.cacheAppContext();
    }

    public static void installFourth(App app, AppConfiguration actions) {
        app.setUpAppConfiguration(actions);
    }

    public static void releaseFourth(App app) {
        app.setupStrictMode();
    }

    /**
     * Assigns the field directly and replaces any earlier configuration.
     */
    public static void setConfiguration(App app, AppWorkerFactory workerConfig) {
        app.workerFactory = workerConfig;
    }
}
