/*
 * Connects SelectShopFragment to Hilt's fragment component through a fixed call order. On attach
 * it wraps the host context once and caches the wrapper in componentContext, then asks the lazily
 * built component for a SelectShopInjector and injects this fragment. getContext() and
 * onGetLayoutInflater() hand out contexts wrapped for the same component. The default ViewModel
 * factory is also routed through Hilt.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.select_shop;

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

public abstract class Hilt_SelectShopFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(). It is volatile so that the unlocked null check in the
     * double-checked lock sees a fully published instance.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Built once, on the first attach or the first getContext() call that gets past its guard, and
     * kept from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Set only together with componentContext. When it is true, getContext() still returns the
     * wrapper after super.getContext() has become null.
     */
    private boolean hasParentContext;
    /**
     * Makes inject() run at most once per instance, even if both onAttach overloads fire.
     */
    private boolean injected = false;

    Hilt_SelectShopFragment() {
        super();
    }

    Hilt_SelectShopFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The null check makes wrapping a one-time step, so a later host context is never
        // rewrapped.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A fragment re-attached to a different activity fails here, because the cached wrapper
        // still points to the first activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and hasParentContext is false, so
        // this returns null instead of wrapping a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only the first callers take the lock, and
        // createComponentManager() runs at most once.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            ((SelectShopInjector) generatedComponent()).inject((SelectShopFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper bound to this fragment, so views inflated through
        // it reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
