/*
 * Worker factory contract: create takes a Context and WorkerParameters and returns a
 * ListenableWorker.
 */
package com.ru.rennonor.util.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ReceiptNotifyWork_AssistedFactory extends androidx.hilt.work.WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
