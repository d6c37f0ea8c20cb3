/*
 * Implements the assisted factory by forwarding each create call to AppRateNotifyWork_Factory.get,
 * which builds a new AppRateNotifyWork from the given Context and parameters.
 */
package com.ru.rennonor.util.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

public final class AppRateNotifyWork_AssistedFactory_Impl implements AppRateNotifyWork_AssistedFactory {
  private final AppRateNotifyWork_Factory delegateFactory;

  AppRateNotifyWork_AssistedFactory_Impl(AppRateNotifyWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppRateNotifyWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<AppRateNotifyWork_AssistedFactory> create(
      AppRateNotifyWork_Factory delegateFactory) {
    // Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
    // factory object.
    return InstanceFactory.create(new AppRateNotifyWork_AssistedFactory_Impl(delegateFactory));
  }
}
