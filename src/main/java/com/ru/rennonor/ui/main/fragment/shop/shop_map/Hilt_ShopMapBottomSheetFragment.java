/*
 * Base class that makes the shop map bottom sheet injectable. It extends BottomSheetDialogFragment
 * and, during attach, wraps the host context once and injects ShopMapBottomSheetFragment through
 * its component. Only the implicit no-argument constructor exists. The wrapped context is returned
 * by getContext() and used for inflation, and the component manager is created lazily under a
 * lock.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ShopMapBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private boolean disableContextWrapper;

  /**
   * Becomes true in inject() and stays true for the life of the instance.
   */
  private boolean injected = false;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  // Created lazily on the first attach or getContext() call.
  private ContextWrapper contextWrapper;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the same manager on every call; generatedComponent(), and therefore inject(), relies
   * on this.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates a manager bound to this fragment; subclasses may override it to supply another.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Wraps the context before injecting, so getContext() already returns the wrapper while
    // injection runs.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    // Builds the wrapper lazily if no attach has made it yet.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper; unlike contextWrapper, this one is not cached.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The injector runs only on the first call, and later onAttach calls do nothing here.
    if (!injected) {
      injected = true;
      ((ShopMapBottomSheetFragmentInjector) generatedComponent()).injectShopMapBottomSheetFragment((ShopMapBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
