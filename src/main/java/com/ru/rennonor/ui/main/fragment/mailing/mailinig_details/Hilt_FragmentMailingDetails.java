/*
 * Base class that wires the mailing details fragment into dependency injection. Attaching wraps
 * the host context and injects FragmentMailingDetails once through MailingDetailsInjector. The
 * FragmentComponentManager is built lazily under a lock. Both getContext and the layout inflater
 * expose fragment-bound wrappers, and the default ViewModel factory goes through Hilt's fragment
 * factory. The subclass's injected fields are set only when onAttach runs, so nothing may use them
 * before then.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details;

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

public abstract class Hilt_FragmentMailingDetails extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Single wrapper around the attach-time context; it is never replaced, and the Activity overload
   * of onAttach compares later activities against it.
   */
  private ContextWrapper componentContext;

  /**
   * Copied from the FragmentGetContextFix flag when the wrapper is created; if set, getContext
   * still returns the wrapper after the base context goes away.
   */
  private boolean hasHiltContext;

  /**
   * Volatile so the lock-free read in componentManager cannot observe a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager manager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FragmentMailingDetails() {
  }

  Hilt_FragmentMailingDetails(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does its work only while componentContext is null, so later attaches reuse the original
   * wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Checked once without the lock and again inside it, so the manager is created at most once even
   * under concurrent first calls.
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
    // Returns null when unattached, unless the flag recorded at wrapping keeps the wrapper
    // available after detach.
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
   * Guarded by the injected flag, so even if both onAttach overloads run, members are injected a
   * single time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MailingDetailsInjector) generatedComponent()).injectFragment((FragmentMailingDetails) UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to another activity, since the wrapper and
    // injected values were built for the first.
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
    // The cloned inflater uses a wrapper bound to this fragment, so views it inflates can reach
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
