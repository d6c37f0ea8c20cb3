/*
 * Base class for ProductsTypeFragment that injects it on attach and hands out contexts wrapped
 * around the fragment's component. Both onAttach overloads build the wrapper through
 * initializeComponentContext() and then call inject(), which casts the lazily created component to
 * ProductsTypeFragmentInjector. The null checks and the injected flag turn any repeat call into a
 * no-op. getContext() and onGetLayoutInflater() return wrapped contexts, so views and callers
 * reach the component through them.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.products_type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductsTypeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Built on first attach, or on the first getContext() that gets past its null check, and then
   * kept; nothing in this class resets it to null.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. When true, getContext() keeps
   * returning the wrapper even after the fragment's own context becomes null.
   */
  private boolean parentContextReady;

  Hilt_ProductsTypeFragment() {
  }

  /**
   * Passes the layout id on to Fragment. Injection still happens in onAttach, exactly as with the
   * no-argument constructor.
   */
  Hilt_ProductsTypeFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  private void initializeComponentContext() {
    // The null check makes this idempotent, so both onAttach overloads and getContext() can call
    // it in any order.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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
  public Context getContext() {
    // Null comes back only while the fragment has no context and the flag is false. In every other
    // case the same wrapper is returned.
    if (super.getContext() == null && !parentContextReady) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means only the first onAttach overload to arrive performs
      // injection.
      injected = true;
      ((ProductsTypeFragmentInjector) generatedComponent())
        .injectProductsTypeFragment((ProductsTypeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both overloads run, the first one builds the wrapper and injects, and the second finds
    // both steps already done.
    initializeComponentContext();
    inject();
  }

  // Inflated views get a context wrapped around the fragment's component.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext(). Null means this is the first attach; otherwise
    // FragmentComponentManager.findActivity(wrapper) must be this same activity.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
