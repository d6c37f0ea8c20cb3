package app.di2;

import com.ru.rennonor.App;

import worker.AppWorkerFactory;
import app.session.ProfileActions;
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
        app.installFirst(tracker);
    }

    public static void releaseFirst(App app) {
        app.releaseFirst();
    }

    public static void installSecond(App app, ProfileActions actions) {
        app.installSecond(actions);
    }

    public static void releaseSecond(App app) {
        app.releaseSecond();
    }

    public static void installThird(App app, ProfileActions actions) {
        app.installThird(actions);
    }

    public static void releaseThird(App app) {
        app.releaseThird();
    }

    public static void installFourth(App app, ProfileActions actions) {
        app.installFourth(actions);
    }

    public static void releaseFourth(App app) {
        app.releaseFourth();
    }

    /**
     * Assigns the field directly and replaces any earlier configuration.
     */
    public static void setConfiguration(App app, AppWorkerFactory workerConfig) {
        app.workerConfig = workerConfig;
    }
}
