package com.ru.rennonor.ui.scanner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ScannerActivity that keeps one component manager and injects it once, as soon as a context is available.
 */
public abstract class Hilt_ScannerActivity
    extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  private final Object lock = new Object();
  /**
   * Volatile so the double-checked read in componentManager never sees a half-built manager. At
   * most one manager is created per activity.
   */
  private volatile ActivityComponentManager managerInstance;

  Hilt_ScannerActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Register a context listener to make sure the component is created and injected before
    // the Activity's lifecycle methods are called.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    if (managerInstance == null) {
      synchronized (lock) {
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

  /**
   * Subclasses should only override if alternate component manager implementations are
   * needed.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity through the generated component, once.
   */
  protected void inject() {
    // Keeps injection to one run if the context becomes available again.
    if (!injected) {
      injected = true;
      ((ScannerActivityComponent) generatedComponent()).inject((ScannerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested without an explicit factory are built
    // through the component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
