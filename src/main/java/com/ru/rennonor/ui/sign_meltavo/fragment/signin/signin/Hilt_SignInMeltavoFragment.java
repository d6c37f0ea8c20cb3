/*
 * Gives this sign-in fragment a Hilt component context and injects its dependencies once it is
 * attached. Both onAttach overloads build the context wrapper first and then call inject. inject
 * gets the component from a FragmentComponentManager that is created lazily under a lock, and
 * passes the fragment to SignInMeltavoComponent. getContext and onGetLayoutInflater hand out
 * contexts wrapped around this fragment, and view models are created through Hilt's fragment
 * factory, which falls back to the base factory.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin;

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

/**
 * A fragment that inherits from this will have dependencies injected based on its parent's component.
 */
public abstract class Hilt_SignInMeltavoFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused afterwards; onAttach(Activity) uses it to detect a
   * reattach to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the base context has gone away.
   */
  private boolean disableContext;

  /**
   * Volatile so that a manager published inside the lock is seen by threads that read it outside
   * the lock.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection starts, so a second onAttach call or a re-entrant call does not inject
   * again.
   */
  private boolean injected = false;

  Hilt_SignInMeltavoFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the first wrapper, so later attaches keep the flag value from the first
      // attach.
      disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager of this fragment.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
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
    // While detached with the flag false this returns null rather than a stale wrapper.
    if (super.getContext() == null && !disableContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory
      getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check fails when an existing wrapper belongs to a different activity, which happens when
    // the same instance is attached to a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes views inflated here see a context that resolves to this fragment's component
    // instead of the bare activity.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Injects the dependencies of this fragment, only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignInMeltavoComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
