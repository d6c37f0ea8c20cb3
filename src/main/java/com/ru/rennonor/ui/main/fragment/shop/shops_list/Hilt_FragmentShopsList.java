/*
 * Supplies the dependencies of FragmentShopsList through Hilt. Either onAttach overload wraps the
 * host context and then asks the lazily built fragment component, via FragmentShopsListInjector,
 * to fill the fragment. getContext and the cloned layout inflater hand out that same wrapper, so
 * anything resolved through them reaches the fragment's component.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FragmentShopsList extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first and written inside it; volatile makes this double-checked creation
   * publish a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean hiltContextSupported;

  private boolean injected = false;

  Hilt_FragmentShopsList() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Computed together with the wrapper, on first use only; getContext consults it after the
      // fragment loses its host context.
      hiltContextSupported = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Fails when an attach brings a different activity than the one behind the cached wrapper,
    // because the wrapper is never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null here, unless FragmentGetContextFix reports its fix disabled.
    // In that case the old wrapper is still handed out.
    if (super.getContext() == null && !hiltContextSupported) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so a second onAttach on the same instance does not inject a
      // second time.
      injected = true;
      ((FragmentShopsListInjector) generatedComponent()).injectFragment((FragmentShopsList) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
