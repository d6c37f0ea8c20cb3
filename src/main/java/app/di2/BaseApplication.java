/*
 * Application base that owns the Hilt component manager and injects the App subclass in onCreate.
 * The manager builds the component from DaggerAppComponent with a ContextHolder wrapping this
 * application, generatedComponent exposes it, and inject casts it to AppInjector to fill in App's
 * members.
 */
package app.di2;

import android.app.Application;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.ru.rennonor.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.context.ContextHolder;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    // Builds the application component on first request.
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .contextHolder(new ContextHolder(BaseApplication.this))
                            .build();
                }
            });

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    private boolean injected = false;

    // Injects the application only once.
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call made during injection returns
            // without injecting a second time.
            this.injected = true;
            AppInjector appInjector = (AppInjector) generatedComponent();
            // The cast to App fails at runtime if this application is not an App.
            appInjector.inject((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so members are set before any later startup code
        // in the call chain reads them.
        inject();
        super.onCreate();
    }
}
