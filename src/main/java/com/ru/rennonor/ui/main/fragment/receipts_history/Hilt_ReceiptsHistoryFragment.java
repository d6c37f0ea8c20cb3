/*
 * Connects ReceiptsHistoryFragment to its dependency component. On attach the host context is
 * wrapped once, a FragmentComponentManager is created lazily, and the component's
 * injectReceiptsHistoryFragment fills the fragment's members a single time. getContext and the
 * layout inflater both hand out wrappers bound to this fragment, so lookups and inflated views
 * reach the same component.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history;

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

public abstract class Hilt_ReceiptsHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and not cleared in this class, so it keeps the first host's wrapper
   * for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext reads it from the host context.
   */
  private boolean disableFragmentGetContextFix;

  /**
   * Volatile so a thread taking the unlocked path in componentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time step even when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  Hilt_ReceiptsHistoryFragment() {
    super();
  }

  Hilt_ReceiptsHistoryFragment(int contentLayoutId) {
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
    // Double-checked locking: the outer read skips the lock once a manager exists, and the inner
    // read stops two racing threads from each creating one.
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
    // Before any attach the flag is still false, so a missing host context returns null instead of
    // a wrapper around null.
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
      // Raised before calling the component; the unchecked cast holds only when this object is a
      // ReceiptsHistoryFragment.
      injected = true;
      ((ReceiptsHistoryFragmentComponent) generatedComponent()).injectReceiptsHistoryFragment((ReceiptsHistoryFragment) UnsafeCasts.unsafeCast(this));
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
    // Since componentContext outlives detach, attaching to a different activity would keep the old
    // wrapper, so that case fails with the given message.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context wrapper tied to its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
