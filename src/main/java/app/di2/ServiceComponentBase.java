package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import com.ru.rennonor.network.firebase.PushNotificationServiceInjector;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Service-scope contract. The Firebase messaging service is the only injector it declares.
 */
public abstract class ServiceComponentBase implements PushNotificationServiceInjector,
        ServiceComponent, GeneratedComponent {
}
