/*
 * Gives RatingStoreFragment its Hilt component. On attach it wraps the host context with the
 * fragment's component, then injects fields once through RatingStoreFragmentInjector. getContext()
 * and the layout inflater return that wrapper instead of the raw host context, and view models
 * come through Hilt's default factory. The wrapper and the injected flag are never cleared, so a
 * later attach to another activity fails the check in onAttach(Activity).
 */
package com.ru.rennonor.ui.main.fragment.rating.store;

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

public abstract class Hilt_RatingStoreFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    // The lazy component holder.
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean hasBaseContext;
    /**
     * Never reset, so inject() runs its body at most once per instance, even across reattach.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_RatingStoreFragment() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether FragmentGetContextFix reports the fix as disabled for this context;
            // getContext() reads this after detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile read skips the lock once the manager is set; the recheck under the lock stops
     * two threads from each creating a manager.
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
    public Context getContext() {
        // With no host context and the flag false, there is nothing to wrap, so null comes back;
        // otherwise the cached wrapper is returned, built here if missing.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component must implement RatingStoreFragmentInjector, or this cast throws
            // ClassCastException.
            RatingStoreFragmentInjector injector = (RatingStoreFragmentInjector) generatedComponent();
            RatingStoreFragment mFragment = UnsafeCasts.unsafeCast(this);
            injector.inject(mFragment);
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-backed wrapper as their context instead of the host's
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails, because the cached wrapper would still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
