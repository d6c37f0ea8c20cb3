// Stand-in for com.yandex.metrica.YandexMetrica (AppMetrica, not served): nothing is sent; each
// event is written to the log and kept in memory.
package com.yandex.metrica;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static volatile YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        Log.i(TAG, "activated");
    }

    public static void reportEvent(String eventName) {
        EVENTS.add(eventName);
        Log.i(TAG, "event " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        EVENTS.add(eventName);
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    /** Not in the real class: the names of the events reported so far, oldest first. */
    public static List<String> getReportedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
