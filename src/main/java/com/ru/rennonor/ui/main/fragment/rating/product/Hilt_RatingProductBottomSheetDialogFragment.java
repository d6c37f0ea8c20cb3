/*
 * Base bottom sheet for product rating that connects the dialog fragment to a dependency-injection
 * component when it attaches. Both onAttach overloads build a single context wrapper from the host
 * context and then call inject. inject casts the object from componentManager to
 * RatingProductListener and calls onProductRated with this dialog. getContext and
 * onGetLayoutInflater hand out wrapped contexts that resolve back to this fragment. The manager is
 * created once, lazily, under a lock.
 */
package com.ru.rennonor.ui.main.fragment.rating.product;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.answer.adapter.RatingProductListener;

public abstract class Hilt_RatingProductBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper created on the first attach and kept afterwards; getContext returns it in place of the
   * host context.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the lock-free read in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps onProductRated to a single call per instance, although each onAttach overload calls
   * inject.
   */
  private boolean injected = false;

  /**
   * When true, getContext still returns the wrapper after the host context has become null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a reattach to a different activity: a previously built wrapper must resolve to the
    // activity now attaching, otherwise checkState throws.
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
   * Only the first call with a null componentContext does work, so the first host context decides
   * both the wrapper and the flag.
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
    // The inflater is cloned with a wrapper that points back to this dialog fragment, so inflated
    // views can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The outer null check avoids locking once the manager exists; the inner check under the lock
   * stops two threads from each creating one.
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
    // When the fragment is detached this returns null, unless the flag allows the old wrapper to
    // be returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper when getContext is called before onAttach has run.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation is routed through Hilt's fragment factory, with the superclass
    // factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is raised first, so a nested inject call made while onProductRated is running is
    // ignored.
    if (!injected) {
      injected = true;
      ((RatingProductListener) generatedComponent()).onProductRated(UnsafeCasts.<RatingProductBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
