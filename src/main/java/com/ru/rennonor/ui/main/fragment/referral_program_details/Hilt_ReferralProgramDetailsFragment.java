/*
 * Gives ReferralProgramDetailsFragment access to its dependency component. The first onAttach
 * wraps the host context and records the get-context flag; inject then asks the component,
 * obtained through a lazily built FragmentComponentManager, to fill the fragment's members once.
 * getContext, the default ViewModel factory and the layout inflater all route through this
 * fragment's component.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details;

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

public abstract class Hilt_ReferralProgramDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context; nothing here resets it on detach.
   */
  private ContextWrapper componentContext;

  private boolean disableFragmentGetContextFix;

  /**
   * Volatile pairs with the lock in componentManager so the manager is published fully built.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, further onAttach calls skip injection.
   */
  private boolean injected = false;

  Hilt_ReferralProgramDetailsFragment() {
    super();
  }

  Hilt_ReferralProgramDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read together with the wrapper and then fixed, because this block runs only
      // while componentContext is null.
      disableFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager which manages this fragment's component.
   * This accesses and caches the component manager as needed.
   */
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking on every call; the second, under the lock, ensures only one
    // manager is created.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports no context even though componentContext may
    // already be set.
    if (super.getContext() == null && !disableFragmentGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the fragment's usual default factory, which is passed in as
    // the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag first, then injection; the cast to ReferralProgramDetailsFragment fails if a
      // different subclass extends this class.
      injected = true;
      ((ReferralProgramDetailsFragmentComponent) generatedComponent()).injectReferralProgramDetails((ReferralProgramDetailsFragment) UnsafeCasts.unsafeCast(this));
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
    // Since the wrapper persists after detach, a second attach must come from the same activity or
    // the check fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
