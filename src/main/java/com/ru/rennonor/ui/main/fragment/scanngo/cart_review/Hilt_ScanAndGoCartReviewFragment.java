/*
 * Base fragment that connects the cart review fragment to a fragment-level injection component. On
 * attach it wraps the host context once, creates one component manager lazily, and injects the
 * subclass at most once per instance. getContext and the layout inflater both return that wrapped
 * context, so lookups and inflated views see the fragment's component. View models come from the
 * library's fragment factory, which is built over the platform default factory.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart_review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ScanAndGoCartReviewFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on the first attach, or on a getContext call that gets past its null check, and never
   * replaced, so it stays bound to the first host context.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated onAttach does not inject again, and neither does a
   * retry after the injection throws.
   */
  private boolean injected = false;

  /**
   * Library flag read once, when the wrapper is built; while it is true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean contextChecked;

  Hilt_ScanAndGoCartReviewFragment() {
  }

  Hilt_ScanAndGoCartReviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Not reached again once componentContext is set, so the flag keeps its first value.
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Before the first attach, super.getContext() is null and contextChecked is still false, so
    // this returns null instead of wrapping a null context.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: even when threads race here, createComponentManager runs at most
    // once per instance.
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
    if (!injected) {
      injected = true;
      ((ScanAndGoCartReviewFragment_GeneratedInjector)generatedComponent()).inject((ScanAndGoCartReviewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext() is the new host and not null, and
    // before inject so the context exists when injection happens.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left over from an earlier attach must resolve to this same activity, or checkState
    // fails with the message below.
    ContextWrapper wrappedActivity = componentContext;
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a fresh wrapper, so views inflated for this fragment get
    // a context that carries the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
