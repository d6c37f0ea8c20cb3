/*
 * Hooks FragmentCardHelp into Hilt's fragment component. Attaching wraps the host context, the
 * component manager is created once under a lock, and inject passes the fragment to
 * FragmentCardHelpInjector at most once. The same wrapper backs getContext and the inflater
 * returned by onGetLayoutInflater. The default ViewModel factory is wrapped so that injected view
 * models can be created.
 */
package com.ru.rennonor.ui.main.fragment.shop_card_help;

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

public abstract class Hilt_FragmentCardHelp extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Double-checked locking: volatile lets callers skip the lock once a manager exists.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean hiltContextSupported;

  private boolean injected = false;

  Hilt_FragmentCardHelp() {
  }

  Hilt_FragmentCardHelp(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      // Only the first call, made while the wrapper is null, builds it. Later calls, even after a
      // new attach, keep the first wrapper and flag.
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
    // A second attach is allowed only to the activity the cached wrapper already resolves to; any
    // other host fails here.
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
    // Returns null once detached, unless the fix flag read at setup reports the fix disabled. In
    // that case the cached wrapper is still returned.
    if (super.getContext() == null && !hiltContextSupported) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this inflater see a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // Guards against a second injection when more than one onAttach path runs.
    if (!injected) {
      injected = true;
      ((FragmentCardHelpInjector) generatedComponent()).injectFragment((FragmentCardHelp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
