/*
 * Links EmailBottomSheetDialogFragment, a bottom sheet dialog, to its dependency component.
 * Attaching wraps the host context once and triggers a single call to
 * injectEmailBottomSheetDialogFragment through a lazily created FragmentComponentManager;
 * getContext and the inflater then hand out wrappers tied to that component. No constructor is
 * declared, so only the implicit no-argument one exists.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EmailBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set by initializeComponentContext on first attach and kept afterwards.
   */
  private ContextWrapper componentContext;

  private boolean disableFragmentGetContextFix;

  /**
   * Volatile so the unsynchronized read in componentManager never sees a partly constructed
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Gets the component manager which manages this fragment's component.
   * This accesses and caches the component manager as needed.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Fast path without the lock; the repeated null check inside the lock lets only the first
    // caller create the manager.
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
    // Returning null here keeps a detached sheet from reporting a context while the fix flag is
    // unset.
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
      // Set before the component call so a repeated attach does nothing; the cast expects an
      // EmailBottomSheetDialogFragment instance.
      injected = true;
      ((EmailBottomSheetComponent) generatedComponent()).injectEmailBottomSheetDialogFragment((EmailBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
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
    // Because componentContext is never reset, a later attach to another activity fails this check
    // with the message given.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The base dialog fragment builds its inflater first; the clone swaps in a context wrapper
    // bound to this fragment's component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // The body runs once: both the wrapper and the fix flag come from the host context seen at the
    // first attach.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
