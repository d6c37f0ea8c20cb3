package com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner;

import android.content.Context;

import androidx.appcompat.app.c_2;
import androidx.lifecycle.n0_2;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for ShopCodeActivity. Its constructor registers the injection callback, and the component
 * manager is created lazily on first use.
 */
public abstract class Hilt_ShopCodeActivity extends c_2 implements av.b_2 {
  private volatile a_2 componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ShopCodeActivity() {
    super();

    _internalDep_initHiltInternal();
  }

  /**
   * Called from the constructor, so the callback is handed to V before any later lifecycle step.
   * The callback only calls inject().
   */
  private void _internalDep_initHiltInternal() {
    V(new c.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking. The volatile field lets later calls skip the lock, and the inner null
   * check keeps the manager single.
   */
  public final a_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * The flag is set before the injector call, so repeated callbacks inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopCodeInjector) generatedComponent())
        .injectShopCodeActivity((ShopCodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public n0_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
