package app.di2;

import av.InjectableComponent;

import com.ru.rennonor.network.firebase.FirebaseMessageReceiverComponent;

import tu.ServiceScopedComponent;

/**
 * Service-scope contract. The Firebase message receiver is the only injector it declares.
 */
public abstract class NetworkComponentBase implements FirebaseMessageReceiverComponent,
        ServiceScopedComponent, InjectableComponent {
}
