/*
 * Implements the assisted factory by forwarding each create call to ReceiptNotifyWork_Factory.get,
 * which builds a new ReceiptNotifyWork from the given Context and parameters.
 */
package com.ru.rennonor.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

public final class ReceiptNotifyWork_AssistedFactory_Impl implements ReceiptNotifyWork_AssistedFactory {
  private final ReceiptNotifyWork_Factory delegateFactory;

  ReceiptNotifyWork_AssistedFactory_Impl(ReceiptNotifyWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReceiptNotifyWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<ReceiptNotifyWork_AssistedFactory> create(
      ReceiptNotifyWork_Factory delegateFactory) {
    // Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
    // factory object.
    return InstanceFactory.create(new ReceiptNotifyWork_AssistedFactory_Impl(delegateFactory));
  }
}
