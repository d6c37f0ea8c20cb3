/*
 * Base class for the checkout error fragment that wires it into an injection component tied to the
 * fragment. The host context is wrapped once, on attach or on a getContext call that gets past its
 * null check, and that wrapper is shared with inflated views. A component manager, created at most
 * once under a lock, supplies the component that injects the subclass. Injection runs on the first
 * attach and is skipped on later ones, and a later attach must target the same activity.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout_error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Subclasses get their injected members only after onAttach, because inject is called from there.
 */
public abstract class Hilt_ScanAndGoCheckoutErrorFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Written once under componentManagerLock and read without the lock afterwards; volatile keeps
   * those reads consistent.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays false until the wrapper is first built, which makes getContext return null while no host
   * context exists.
   */
  private boolean contextChecked;

  Hilt_ScanAndGoCheckoutErrorFragment() {
  }

  Hilt_ScanAndGoCheckoutErrorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Evaluated with the same host context that was just wrapped, and only on this first build.
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The component object is cast to ScanAndGoCheckoutErrorFragment_GeneratedInjector in inject.
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. Subclasses may override this method.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attach, both conditions hold, so callers get null rather than a wrapper around
    // nothing.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    // After a detach with the flag true, this returns the wrapper kept from the first attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform default is handed to the library's fragment factory, and this fragment's view
    // models are created through the result.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // A first check without the lock keeps later calls cheap; the second check inside the lock
    // prevents two managers.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Injects this fragment once through the generated component.
   */
  protected void inject() {
    // The flag is set before the call, so if injection throws, later attaches do not try again.
    if (!injected) {
      injected = true;
      ((ScanAndGoCheckoutErrorFragment_GeneratedInjector)generatedComponent()).inject((ScanAndGoCheckoutErrorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created here only on the first attach; later attaches keep the existing one.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext, so the check sees the wrapper from any earlier
    // attach, not one made for this call.
    ContextWrapper wrappedActivity = componentContext;
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the inflater returned by super unchanged and returns a new one whose context
    // carries this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
