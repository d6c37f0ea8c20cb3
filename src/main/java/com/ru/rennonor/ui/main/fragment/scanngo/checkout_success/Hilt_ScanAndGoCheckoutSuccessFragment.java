/*
 * Base class for the checkout success fragment that ties it to a Hilt fragment component. On
 * attach it builds one context wrapper, then injects the fragment once through the component that
 * componentManager creates lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrappers linked to this fragment, and the ViewModel factory is routed through Hilt's defaults.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout_success;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ScanAndGoCheckoutSuccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call that gets past the null check, and never cleared,
   * so it outlives a detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully assigned manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  private boolean contextReady;

  Hilt_ScanAndGoCheckoutSuccessFragment() {}

  Hilt_ScanAndGoCheckoutSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The null check turns later calls into no-ops, so the wrapper and the flag are fixed by the
    // first context seen.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: if two threads both see null, only the first one inside the lock
    // creates the manager, and the second finds it set.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach this gives null, and after detach it also gives null unless
    // contextReady was set to true.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment through the generated component, only once.
   */
  protected void inject() {
    // The flag is set before the call, so if injectFragment throws, the fragment stays marked as
    // injected and is not injected again.
    if (!injected) {
      injected = true;
      ((ScanAndGoCheckoutSuccessFragmentComponent) generatedComponent()).injectFragment((ScanAndGoCheckoutSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injecting, so anything that calls getContext during injection
    // already gets the wrapper.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentWrapper = this.contextWrapper;
    // An attach to a different activity fails the state check, because the existing wrapper still
    // points at the first activity.
    Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater local = super.onGetLayoutInflater(paramBundle);
    // Each call wraps the inflater's context in a new wrapper, so views it inflates get a context
    // linked to this fragment.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }
}
