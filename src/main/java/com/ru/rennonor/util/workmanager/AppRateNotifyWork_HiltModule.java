/*
 * Declares a bind method mapping AppRateNotifyWork_AssistedFactory to a WorkerAssistedFactory of a
 * ListenableWorker subtype.
 */
package com.ru.rennonor.util.workmanager;

import androidx.work.ListenableWorker;

public interface AppRateNotifyWork_HiltModule {
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(
      AppRateNotifyWork_AssistedFactory factory);
}
