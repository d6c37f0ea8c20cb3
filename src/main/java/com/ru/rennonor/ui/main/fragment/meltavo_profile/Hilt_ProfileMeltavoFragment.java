/*
 * Connects a fragment to Hilt dependency injection. On attach it wraps the host context in a
 * component-aware wrapper, then has the fragment's component inject the concrete
 * ProfileMeltavoFragment once. The component comes from a FragmentComponentManager that is built
 * on first use. getContext, the layout inflater and the view model factory all expose that wrapper
 * or component, so later lookups resolve against it.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile;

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

/** Generated Hilt subclass for {@link ProfileMeltavoFragment} */
public abstract class Hilt_ProfileMeltavoFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created once, on the first attach or getContext call that finds it null, and then reused for
   * the fragment's lifetime.
   */
  private ContextWrapper componentContext;
  private boolean parentContextAvailable;
  /**
   * Volatile so that a manager published under the lock is seen fully built by threads that read
   * it without the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps injection to a single run, even if attach happens more than once.
   */
  private boolean injected = false;

  Hilt_ProfileMeltavoFragment() {
    super();
  }

  Hilt_ProfileMeltavoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // A repeat attach must come from the activity the stored wrapper belongs to; otherwise the
    // check throws rather than reuse a wrapper bound to an earlier activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the own layout inflater from where the generated component is available. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper, so views inflated for this fragment
    // can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach the flag is still false and super.getContext() is null, so null is returned;
    // otherwise the cached wrapper is returned.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked read avoids locking on later calls; the second read inside the lock stops two
    // threads that both saw null from each building a manager.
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
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link Hilt_ProfileMeltavoFragment}, but any call to this method outside of the constructor must
   * use the {@link #componentManager()} method to ensure the component manager is not created more
   * than once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that throws is not retried; the cast assumes
      // this instance is a ProfileMeltavoFragment.
      injected = true;
      ((ProfileMeltavoFragmentInjector) generatedComponent())
              .injectProfileMeltavoFragment((ProfileMeltavoFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
