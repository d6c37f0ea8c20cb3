/*
 * Builds AppRateNotifyWork instances. The factory holds no state, so get just forwards its
 * arguments to newInstance, which calls the worker constructor.
 */
package com.ru.rennonor.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AppRateNotifyWork_Factory {
  public static AppRateNotifyWork_Factory create() {
      return new AppRateNotifyWork_Factory();
  }

  public static AppRateNotifyWork newInstance(Context appContext, WorkerParameters params) {
    return new AppRateNotifyWork(appContext, params);
  }

  public AppRateNotifyWork get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }
}
