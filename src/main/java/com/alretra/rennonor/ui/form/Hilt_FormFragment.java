/*
 * Wires a Fragment into Hilt. onAttach builds a context wrapper, then inject() asks the component
 * to fill in FormFragment's fields. The component manager is created lazily and shared by
 * generatedComponent() and inject(). getContext() and onGetLayoutInflater() hand out wrapped
 * contexts instead of the raw ones. Injection needs an attach first and runs once per instance.
 */
package com.alretra.rennonor.ui.form;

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

public abstract class Hilt_FormFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext() call and never cleared here, so later calls reuse
   * the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext, and it decides whether getContext() may still return the
   * wrapper once the base context is null.
   */
  private boolean baseContextAvailable;

  /**
   * Volatile so the double-checked lock in componentManager() never gives another thread a partly
   * built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  Hilt_FormFragment() {
  }

  Hilt_FormFragment(int contentLayoutId) {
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
    // For example, after detach super.getContext() is null, so a false flag yields null and a true
    // flag yields the cached wrapper.
    if (super.getContext() == null && !baseContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt, passing the framework's own default factory
    // along to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The casts fail unless the component implements FormComponent and this instance is really a
      // FormFragment.
      injected = true;
      ((FormComponent)generatedComponent()).injectFormFragment(UnsafeCasts.unsafeCast(this));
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
    // Views inflated here get a context that wraps this inflater together with the fragment.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;

    // On a repeat attach, the existing wrapper must belong to the same activity, otherwise
    // checkState fails with the message shown.
    Preconditions.checkState(wrappedContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
