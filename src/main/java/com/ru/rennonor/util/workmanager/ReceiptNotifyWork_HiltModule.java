package com.ru.rennonor.util.workmanager;

import androidx.work.ListenableWorker;

/**
 * A binding declaration only; it has no body and holds no state.
 */
public interface ReceiptNotifyWork_HiltModule {
  j4.b_2<? extends ListenableWorker> bind(
      ReceiptNotifyWork_AssistedFactory factory);
}
