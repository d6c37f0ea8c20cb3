package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import com.ru.rennonor.network.firebase.FirebaseMessageReceiverComponent;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Service-scope contract. The Firebase message receiver is the only injector it declares.
 */
public abstract class NetworkComponentBase implements FirebaseMessageReceiverComponent,
        ServiceComponent, GeneratedComponent {
}
