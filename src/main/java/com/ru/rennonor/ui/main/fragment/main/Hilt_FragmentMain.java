/*
 * Base class giving the main fragment dependency injection. On attach it creates a context wrapper
 * bound to this fragment and injects FragmentMain once through MainFragmentInjector. A
 * FragmentComponentManager is built lazily when first requested. getContext, the layout inflater
 * and the default ViewModel factory all route through Hilt so that lookups from this fragment see
 * its component. Injected fields of FragmentMain are filled only once onAttach has run.
 */
package com.ru.rennonor.ui.main.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentMain extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and then kept; the Activity overload of onAttach uses it to detect
   * reattachment to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Flag read from FragmentGetContextFix when wrapping; when true, getContext keeps returning the
   * wrapper once the base context is null.
   */
  private boolean hasHiltContext;

  /**
   * Volatile so the unsynchronized read in componentManager publishes the manager correctly.
   */
  private volatile FragmentComponentManager manager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FragmentMain() {
  }

  Hilt_FragmentMain(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Skips all work once a wrapper exists, so multiple attaches share one wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking keeps creation to a single manager while avoiding the lock on every
   * later call.
   */
  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (componentLock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // An unattached fragment yields null unless the flag recorded at wrapping says to keep
    // returning the wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Setting injected first means a second onAttach path during the same attach does not inject
   * twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragmentInjector) generatedComponent()).injectFragment((FragmentMain) UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Stops a fragment instance from being reattached to a different activity, since its wrapper
    // and injected members belong to the first.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a fragment-bound wrapper so inflated views resolve dependencies from
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
