/*
 * Base fragment for the promo list that gives the fragment a dependency-injection component and
 * injects it on attach. Both onAttach overloads build one context wrapper around the host context.
 * They then pass the fragment to FragmentPromoListComponent.injectFragment, using the component
 * obtained from componentManager. getContext and onGetLayoutInflater expose wrapped contexts that
 * lead back to this fragment's component. The manager is created lazily under a lock, and a flag
 * keeps injection to a single run.
 */
package com.ru.rennonor.ui.main.fragment.promo_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FragmentPromoList extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the host context on the first attach and reused afterwards; getContext returns it
   * in place of the raw context.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that a reader outside the lock never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injectFragment run once per instance, even though each onAttach overload calls inject.
   */
  private boolean injected = false;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment has lost its host
   * context.
   */
  private boolean disableGetContextFix;

  Hilt_FragmentPromoList() {
  }

  Hilt_FragmentPromoList(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws if a wrapper from a previous attach resolves to a different activity than the one now
    // attaching.
    Preconditions.checkState(wrappedActivity == null
      || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Does work only while componentContext is null, so the first host context decides both the
   * wrapper and the flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper pointing at this fragment, so inflated views can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The first check avoids locking after creation, and the second check inside the lock stops two
   * racing threads from creating two managers.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @Nullable
  public Context getContext() {
    // A detached fragment reports null here unless the flag was set, in which case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a getContext call that arrives before onAttach has built the wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt's fragment factory, with the superclass
    // factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set first, so a nested inject call made during injection is ignored.
    if (!injected) {
      injected = true;
      ((FragmentPromoListComponent) generatedComponent()).injectFragment(UnsafeCasts.<FragmentPromoList>unsafeCast(this));
    }
  }
}
