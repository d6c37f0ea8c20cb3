package com.ru.rennonor.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import bv.e_2;

/**
 * The constructor is package-private, so code outside this package obtains it only through the
 * static create.
 */
public final class ReceiptNotifyWork_AssistedFactory_Impl implements ReceiptNotifyWork_AssistedFactory {
  private final ReceiptNotifyWork_Factory delegateFactory;

  ReceiptNotifyWork_AssistedFactory_Impl(ReceiptNotifyWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The narrower return type is allowed because it is covariant with ListenableWorker; it
   * delegates every call.
   */
  @Override
  public ReceiptNotifyWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static zw.a_2<ReceiptNotifyWork_AssistedFactory> create(
      ReceiptNotifyWork_Factory delegateFactory) {
    return e_2.a(new ReceiptNotifyWork_AssistedFactory_Impl(delegateFactory));
  }
}
