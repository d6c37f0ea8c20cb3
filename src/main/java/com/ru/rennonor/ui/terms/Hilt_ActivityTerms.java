/*
 * Base AppCompatActivity for ActivityTerms that fills its fields through Hilt. A context-available
 * listener triggers a single injection, which casts the component of the lazily built
 * ActivityComponentManager to ActivityTermsInjector. The view model factory is routed through
 * Hilt's activity factory.
 */
package com.ru.rennonor.ui.terms;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ActivityTerms extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ActivityTerms() {
    // Registering in the constructor puts the listener in place before any context is delivered to
    // the activity.
    registerContextListener();
  }

  // Injects once a context becomes available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field creates the manager once per activity.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so repeated context events do nothing.
    if (!injected) {
      injected = true;
      ((ActivityTermsInjector) generatedComponent()).injectActivityTerms((ActivityTerms) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
