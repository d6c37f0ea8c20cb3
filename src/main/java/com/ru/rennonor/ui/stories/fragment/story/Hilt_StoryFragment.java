/*
 * Connects StoryFragment to Hilt. Attaching creates a context wrapper bound to the fragment and
 * then injects the fragment once through StoryFragmentComponent, obtained from a lazily built
 * FragmentComponentManager. getContext() and the inflater return fragment-bound wrappers instead
 * of the raw host context, and the default ViewModel factory is wrapped for Hilt ViewModels. Both
 * onAttach overloads initialise and inject, and guards make the second call harmless.
 */
package com.ru.rennonor.ui.stories.fragment.story;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused after that; this is what getContext() hands out.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds whether FragmentGetContextFix is disabled; when true, getContext() still returns the
   * stored wrapper after detach, when super.getContext() is null.
   */
  private boolean contextReady;

  private final Object lock = new Object();

  private volatile FragmentComponentManager managerInstance;

  Hilt_StoryFragment() {}

  /**
   * Trace: with no attach yet, the result is null. After detach, super.getContext() is null, so
   * contextReady false gives null, and contextReady true returns the stale wrapper, since a
   * non-null wrapper is never rebuilt.
   */
  @Override
  public Context getContext() {
    // Before attach there is no context, unless the fragment context helper reports it ready.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Fragment.onAttach(Context) in androidx calls this overload when hosted by an activity, so it
   * normally runs first and leaves nothing for onAttach(Context) to redo.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if a wrapper already exists for another activity, as when a
    // retained fragment comes back under a recreated activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Handles non-activity hosts too; after the Activity overload has run, both calls below are
   * no-ops.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Must read super.getContext(): the overridden getContext() would re-enter this method while
      // contextWrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Built once under the lock, and the volatile field lets later reads skip the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (managerInstance == null) {
      synchronized (lock) {
        if (managerInstance == null) {
          managerInstance = createComponentManager();
        }
      }
    }
    return managerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * Marking injected first means the second onAttach path in one attach does not inject again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoryFragmentComponent) generatedComponent()).inject((StoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns a clone of the inflater whose context is bound to this fragment, so inflated views see
   * the fragment and not just the activity.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  /**
   * Hilt ViewModels resolve through the fragment's component, and other ViewModels use the wrapped
   * default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
