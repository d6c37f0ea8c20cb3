/*
 * Hooks ScanAndGoCartFragment into its dependency component. On attach the host context is wrapped
 * once and injectScanAndGoCart fills the fragment's members through a component held by a lazily
 * created FragmentComponentManager; a flag keeps that to a single run. getContext, the default
 * ViewModel factory and the layout inflater all route through this fragment's component.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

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

public abstract class Hilt_ScanAndGoCartFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept even after detach, which is what the Activity check in
   * onAttach relies on.
   */
  private ContextWrapper componentContext;

  /**
   * False until the first initializeComponentContext; after that it decides whether getContext may
   * return the kept wrapper while detached.
   */
  private boolean disableFragmentGetContextFix;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ScanAndGoCartFragment() {
    super();
  }

  /**
   * Lets a subclass name its layout resource, which Fragment inflates as the default view.
   */
  Hilt_ScanAndGoCartFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager which manages this fragment's component.
   * This accesses and caches the component manager as needed.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Unlocked read for the common case; the locked re-check means only one thread creates the
    // manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager responsible for managing this fragment's component.
   * Caching is handled by {@link #componentManager()}.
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
    // A detached fragment gets null unless the host disabled the fix when the wrapper was made.
    if (super.getContext() == null && !disableFragmentGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting; the cast is valid only when this object is a
      // ScanAndGoCartFragment.
      injected = true;
      ((ScanAndGoCartFragmentComponent) generatedComponent()).injectScanAndGoCart((ScanAndGoCartFragment) UnsafeCasts.unsafeCast(this));
    }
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
    ContextWrapper wrapper = componentContext;
    // Checks that a surviving wrapper belongs to this activity, since reattaching to a different
    // one would keep the stale wrapper.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so inflated views can find its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
