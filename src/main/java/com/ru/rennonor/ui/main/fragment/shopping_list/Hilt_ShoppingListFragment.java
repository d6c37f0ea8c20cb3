/*
 * Gives ShoppingListFragment its dependencies from Hilt. On attach the host context is wrapped,
 * and the fragment is handed, via ShoppingListFragmentInjector, to a component that the manager
 * creates lazily and only once. getContext, the cloned layout inflater and the wrapped default
 * ViewModel factory all route lookups through this per-fragment setup.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list;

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

public abstract class Hilt_ShoppingListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, together with the lock in componentManager, makes racing callers share one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Read by getContext to decide what a detached fragment returns; fixed when the wrapper is first
   * built.
   */
  private boolean hiltContextSupported;

  private boolean injected = false;

  Hilt_ShoppingListFragment() {
  }

  Hilt_ShoppingListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      hiltContextSupported = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Checks that a re-attach targets the same activity the cached wrapper came from. A different
    // activity fails, because the wrapper is never replaced.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
  public Context getContext() {
    // A detached fragment yields null unless FragmentGetContextFix reports its fix disabled; in
    // that case the old wrapper is returned.
    if (super.getContext() == null && !hiltContextSupported) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so repeated attach callbacks trigger injection at most once per
      // instance.
      injected = true;
      ((ShoppingListFragmentInjector) generatedComponent()).injectFragment((ShoppingListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models bound in the component and passes all others to the
    // default factory given here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
