/*
 * Base class that gives the mailing fragment its dependency injection. On attach it wraps the host
 * context and injects the concrete FragmentMailing through MailingFragmentInjector, once per
 * instance. It builds the FragmentComponentManager lazily on first request. getContext and
 * onGetLayoutInflater both hand out context wrappers tied to this fragment, so lookups and
 * inflated views see its component. The default ViewModel factory is routed through Hilt's
 * fragment factory. Injection-dependent code must run after onAttach, because that is where
 * initializeComponentContext and then inject are called.
 */
package com.ru.rennonor.ui.main.fragment.mailing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FragmentMailing extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or the first getContext call that passes the null check, and
   * reused afterwards; onAttach(Activity) checks later attaches against the activity behind it.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the FragmentGetContextFix flag when the wrapper is made; when true, getContext
   * keeps returning the wrapper even once the base fragment context is null.
   */
  private boolean hasHiltContext;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager manager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FragmentMailing() {
  }

  Hilt_FragmentMailing(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs its body only while componentContext is null, so repeated attaches keep the first wrapper
   * and flag value.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: after creation no lock is taken, and the second check inside the lock
   * stops two racing threads from each creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (componentLock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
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
    // Before attach, and after detach unless hasHiltContext was set, this reports null just as a
    // plain fragment does.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes the call idempotent, so both onAttach overloads can reach it during
   * one attach while members are injected once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MailingFragmentInjector) generatedComponent()).injectFragment((FragmentMailing) UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the stored wrapper and injected
    // members belong to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  @CallSuper
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-bound wrapper so views inflated here resolve
    // dependencies from this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
