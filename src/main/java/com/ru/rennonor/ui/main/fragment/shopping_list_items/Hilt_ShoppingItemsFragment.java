/*
 * Gives ShoppingItemsFragment its Hilt wiring. On attach it wraps the host context with this
 * fragment, builds a FragmentComponentManager on first use, and asks the component, cast to
 * ShoppingItemsFragmentInjector, to fill in the fragment's fields. getContext and the layout
 * inflater share that wrapped context, so code and views inside the fragment resolve dependencies
 * through the fragment's component. Injection runs at most once per instance and must finish
 * before any injected field is read.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingItemsFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach or the first getContext call, then kept for the fragment's
   * lifetime; nothing here clears it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ShoppingItemsFragment() {
  }

  Hilt_ShoppingItemsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile field lets another thread see a fully built manager,
    // and the inner check stops two concurrent first callers from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden to return a different implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists yet, and on a reattach to the same
    // activity. A retained fragment reattached to a new activity would keep a stale wrapper, so
    // the state check fails instead.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call skips injection. One repeat happens when
      // super.onAttach(context) reaches onAttach(Activity) and onAttach(Context) then continues.
      // An injection that throws is not retried.
      injected = true;
      ShoppingItemsFragmentInjector injector =
          ((ShoppingItemsFragmentInjector) generatedComponent());
      ShoppingItemsFragment injectedFragment = (ShoppingItemsFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(injectedFragment);
    }
  }
}
