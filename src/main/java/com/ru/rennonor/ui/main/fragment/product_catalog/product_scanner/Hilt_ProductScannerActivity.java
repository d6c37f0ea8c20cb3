/*
 * Base class for ProductScannerActivity that injects the activity's dependencies once a context
 * exists. The constructor registers a context listener, and that listener calls inject(). inject()
 * casts the lazily built component to ProductScannerInjector and passes this activity to it.
 * getDefaultViewModelProviderFactory() hands the superclass factory to
 * DefaultViewModelFactories.getActivityFactory.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ProductScannerActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that a manager written inside the lock is seen by threads that read it in
   * the unlocked null check.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProductScannerActivity() {
    super();

    _internalDep_initHiltInternal();
  }

  /**
   * Called from the constructor, so the callback is handed to addOnContextAvailableListener before any later lifecycle step.
   * The callback only calls inject().
   */
  private void _internalDep_initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // This second null check, made inside the lock, stops two threads that both saw null from
        // each creating a manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call to inject() does nothing, even
      // if this injection throws.
      injected = true;
      ((ProductScannerInjector) generatedComponent())
        .injectProductScannerActivity((ProductScannerActivity) UnsafeCasts.unsafeCast(this));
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
