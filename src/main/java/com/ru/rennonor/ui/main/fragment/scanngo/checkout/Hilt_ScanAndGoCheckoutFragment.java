/*
 * Base class for the checkout fragment that ties it to a fragment-scoped injection component.
 * Attaching builds a wrapper around the host context once, then injects the subclass through a
 * component manager that is created lazily under a lock. Both getContext and onGetLayoutInflater
 * hand out that component-aware context. Within this class inject is called only from the two
 * onAttach methods, so injected members are unset until the fragment attaches.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ScanAndGoCheckoutFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean contextChecked;

  Hilt_ScanAndGoCheckoutFragment() {
  }

  /**
   * Passes the layout id to Fragment, which then inflates that layout in onCreateView.
   */
  Hilt_ScanAndGoCheckoutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the lazily created manager; the cast to the injector interface in inject relies
    // on the object returned here.
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. Subclasses may override this method.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called only from componentManager, and only once, so an override decides the one manager
    // this fragment uses.
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no host context and the flag has not been read as true.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory to the library's fragment factory, and the result is
    // used to create this fragment's view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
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
      // Flagging first stops a second attach from repeating field injection on the same instance.
      injected = true;
      ((ScanAndGoCheckoutFragment_GeneratedInjector)generatedComponent()).inject((ScanAndGoCheckoutFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: super.onAttach supplies the host context that the wrapper wraps, and
    // injection comes after the wrapper exists.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A second attach is accepted only when the existing wrapper resolves to this same activity; a
    // fragment attached once has a wrapper, so a different activity fails.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped, not the fragment's cached one, and each call builds a
    // new wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
