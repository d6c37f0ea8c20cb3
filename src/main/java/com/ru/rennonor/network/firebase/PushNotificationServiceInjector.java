/*
 * Contract the service component implements so BaseMessagingService can inject a
 * PushNotificationService.
 */
package com.ru.rennonor.network.firebase;

public interface PushNotificationServiceInjector {
  void inject(PushNotificationService service);
}
