/*
 * Base for a Firebase messaging service that injects its fields from a service-scoped Hilt
 * component when the service is created. The component manager is made lazily under double-checked
 * locking, and inject runs once per instance.
 */
package com.ru.rennonor.network.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BaseMessagingService() {}

  @Override // Generated component interface.
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the subclass's fields are set before the Firebase
    // service starts its own work.
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      // Works only when the runtime instance is a PushNotificationService and the component
      // implements PushNotificationServiceInjector.
      injected = true;
      ((PushNotificationServiceInjector) generatedComponent()).inject((PushNotificationService) UnsafeCasts.unsafeCast(this));
    }
  }
}
