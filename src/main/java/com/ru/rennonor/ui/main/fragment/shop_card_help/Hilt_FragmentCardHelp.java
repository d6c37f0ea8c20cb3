package com.ru.rennonor.ui.main.fragment.shop_card_help;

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
 * Base for FragmentCardHelp that owns the injection component and injects the fragment once during
 * attach.
 */
public abstract class Hilt_FragmentCardHelp extends Fragment implements b_2 {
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

  /**
   * Both fields are assigned only while contextWrapper is null, so they keep the values from the
   * first attached context.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      hiltContextSupported = a_2.a(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on componentLock. volatile makes the manager fully visible to other
      // threads once it is assigned.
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
    // False only when a wrapper from an earlier attach points to a different activity.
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
    // Null comes back only when detached and the recorded flag is false. Otherwise the cached
    // wrapper is returned, creating it if needed.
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
    // Guards against double injection, since both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((FragmentCardHelpInjector) generatedComponent()).injectFragment((FragmentCardHelp) d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xu.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
