/*
 * Wires field injection into FavoriteCategoryFragment. The attach callbacks create a context
 * wrapper, the component comes from a FragmentComponentManager built on first use, and
 * FavoriteCategoryComponent.injectFragment fills the fragment a single time. The wrapper, the
 * manager and the injected flag belong to each instance and outlive detach.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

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

public abstract class Hilt_FavoriteCategoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Handed out by getContext and used by the attach check; it is set on the first initialization
   * only.
   */
  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject call and is never reset.
   */
  private boolean injected = false;

  Hilt_FavoriteCategoryFragment() {
  }

  /**
   * Forwards the layout id to Fragment's layout constructor.
   */
  Hilt_FavoriteCategoryFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazy creation across threads: volatile publication plus a second check under
   * componentManagerLock yields exactly one manager.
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before onAttach, super.getContext() is null and hasBaseContext is still false, so
    // null comes back instead of a wrapper.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets injected view models be built from the component, while the stock fragment factory
    // handles the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteCategoryComponent) generatedComponent()).injectFragment((FavoriteCategoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Stops a retained fragment from being reattached to a new activity with a stale wrapper; a
    // mismatch throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload makes no activity check; it only ensures the wrapper exists and then injects.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
