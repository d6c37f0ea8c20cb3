/*
 * Prepares a Fragment for Hilt injection. Both onAttach overloads first create the context wrapper
 * and then call inject(), which casts this to ConfirmCodeFragment and passes it to
 * ConfirmCodeComponent. The component manager is created lazily with double-checked locking and
 * shared by generatedComponent(). getContext() and onGetLayoutInflater() return wrapped contexts,
 * and injection runs only once per instance.
 */
package com.alretra.rennonor.ui.login.confirm.code;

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

public abstract class Hilt_ConfirmCodeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext() and never reset here, so a later attach checks it
   * against the new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured when the wrapper is built, and lets getContext() return the wrapper even when the
   * base context is null.
   */
  private boolean baseContextAvailable;

  /**
   * Volatile so threads skipping the lock in componentManager() never see a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  Hilt_ConfirmCodeFragment() {
  }

  Hilt_ConfirmCodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          // Created by the overridable createComponentManager(), only when the field is still null
          // under the lock.
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, before attach or after detach super.getContext() is null, so with a false flag
    // this returns null instead of building a wrapper.
    if (super.getContext() == null && !baseContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation is routed through Hilt's fragment factory, which receives the
    // framework factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set first so a reentrant call stops early. The cast needs a ConfirmCodeComponent and a
      // ConfirmCodeFragment instance.
      injected = true;
      ((ConfirmCodeComponent)generatedComponent()).injectConfirmCodeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context that also carries this fragment.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;

    // A reattach whose existing wrapper points at another activity makes checkState fail with the
    // message shown.
    Preconditions.checkState(wrappedContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
