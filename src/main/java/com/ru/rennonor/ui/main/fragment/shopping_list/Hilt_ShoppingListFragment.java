package com.ru.rennonor.ui.main.fragment.shopping_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import av.b_2;
import av.c_2;
import av.d_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uu.a_2;

/**
 * Base for ShoppingListFragment that holds the injection component and performs one-time field
 * injection on attach.
 */
public abstract class Hilt_ShoppingListFragment extends Fragment implements b_2 {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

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

  /**
   * This creates the wrapper and records the flag only once. A later context does not replace
   * them.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      hiltContextSupported = a_2.a(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking. Only one manager is built, and the volatile field publishes it
      // safely across threads.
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
    // The condition is false only when this attach uses a different activity from the one the
    // existing wrapper belongs to.
    c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
    // Returns null only when detached and the recorded flag is false. In every other case the
    // cached wrapper is returned.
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
    // Marked before injecting, so either onAttach overload can call this and injection still
    // happens only once.
    if (!injected) {
      injected = true;
      ((ShoppingListFragmentInjector) generatedComponent()).injectFragment((ShoppingListFragment) d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xu.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
