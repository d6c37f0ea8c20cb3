/*
 * Attaches ManualBarcodeBottomSheetDialogFragment to its dependency component. The first attach
 * wraps the host context and reads the get-context flag, then inject asks the component from a
 * lazily made FragmentComponentManager to populate the sheet's members, once. The same wrapped
 * context is returned by getContext and used to clone the layout inflater, so dialog views reach
 * this component.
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

public abstract class Hilt_ManualBarcodeBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Holds the first host's wrapper for the rest of the fragment's life; nothing in this class sets
   * it back to null.
   */
  private ContextWrapper componentContext;

  private boolean disableFragmentGetContextFix;

  /**
   * Published through volatile so readers outside the lock see the finished manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * One-way switch; after the first injection every later inject call returns at once.
   */
  private boolean injected = false;

  /**
   * Gets the component manager which manages this fragment's component.
   * This accesses and caches the component manager as needed.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so concurrent first calls build one manager
    // between them.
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
    // Until a context wrapper exists the flag is false, so an unattached sheet yields null.
    if (super.getContext() == null && !disableFragmentGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the dialog fragment's normal default factory, which serves as the delegate for Hilt's
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag then injection; unsafeCast assumes the runtime class is
      // ManualBarcodeBottomSheetDialogFragment.
      injected = true;
      ((ManualBarcodeBottomSheetComponent) generatedComponent()).injectManualBarcodeBottomSheetDialogFragment((ManualBarcodeBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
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
    // A wrapper surviving from an earlier attach must belong to the same activity, otherwise the
    // check fails with that message.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
