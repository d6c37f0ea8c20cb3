/*
 * Connects a Fragment to Hilt injection. Either onAttach overload creates the context wrapper and
 * then calls inject(), which passes this instance as a LegalTermsFragment to the component's
 * injection method. The component manager is built once on demand and serves generatedComponent().
 * Context and inflater requests return wrapped contexts, so callers see the fragment-aware context
 * rather than the host's.
 */
package com.alretra.rennonor.ui.legalterms;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LegalTermsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once and kept for the fragment's lifetime, since initializeComponentContext() only
   * fills it when null.
   */
  private ContextWrapper componentContext;

  /**
   * Decided from the base context when the wrapper is built, and checked by getContext() whenever
   * the base context is gone.
   */
  private boolean baseContextAvailable;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject(), which makes later calls do nothing.
   */
  private boolean injected = false;

  Hilt_LegalTermsFragment() {
  }

  Hilt_LegalTermsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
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
    // With no base context and a false flag this returns null, and otherwise it builds or reuses
    // the wrapper.
    if (super.getContext() == null && !baseContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default ViewModel factory in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting. The cast needs the component to implement
      // LegalTermsComponent and this to be a LegalTermsFragment.
      injected = true;
      ((LegalTermsComponent)generatedComponent()).injectLegalTermsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views it inflates get a context that also wraps this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;

    // A reattach to a different activity than the one behind the existing wrapper makes checkState
    // fail.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
