/*
 * Binds ProductCategoriesFragment to Hilt. On attach it wraps the host context, makes one
 * component manager on demand and injects the fragment through the component cast to
 * ProductCategoriesFragmentInjector. The same wrapper backs getContext and the layout inflater.
 * View models are created through Hilt's fragment factory, which wraps the framework default.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Binds ProductCategoriesFragment to its fragment component; inject casts to ProductCategoriesFragment, so only that subclass may extend this.
 */
public abstract class Hilt_ProductCategoriesFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily from super.getContext on first attach or getContext, then reused.
   */
  private ContextWrapper contextWrapper;

  /**
   * Decides what getContext does after detach: the old wrapper when true, null when false.
   */
  private boolean contextInitialized;

  /**
   * Volatile because componentManager checks it without holding the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so a later context is ignored here;
    // onAttach(Activity) checks for that case.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* hiltFragment = */ this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // Generated component interface.
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public Context getContext() {
    // If the host context is gone and the fix flag is false (always the case before attach), this
    // returns null.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Flag first, then inject: the nested onAttach calls of one attach lead here twice, and only
    // the first injects.
    if (!injected) {
      injected = true;
      ((ProductCategoriesFragmentInjector) generatedComponent()).inject((ProductCategoriesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Super must run first so the host context exists before the wrapper is made.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach (no wrapper) or when the wrapper's activity is this activity;
    // otherwise it throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
