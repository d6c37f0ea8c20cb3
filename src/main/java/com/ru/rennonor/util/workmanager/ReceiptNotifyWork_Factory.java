/*
 * Builds ReceiptNotifyWork instances. The factory holds no state, so get just forwards its
 * arguments to newInstance, which calls the worker constructor.
 */
package com.ru.rennonor.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ReceiptNotifyWork_Factory {
  public static ReceiptNotifyWork_Factory create() {
      return new ReceiptNotifyWork_Factory();
  }

  public static ReceiptNotifyWork newInstance(Context appContext, WorkerParameters params) {
    return new ReceiptNotifyWork(appContext, params);
  }

  public ReceiptNotifyWork get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }
}
