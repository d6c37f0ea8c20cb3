/*
 * Base class that connects ProductCatalogNavFragment to Hilt. On attach it wraps the host context,
 * then injects the subclass once through ProductCatalogNavComponent, which it gets from a lazily
 * created FragmentComponentManager. The wrapped context is cached and handed out by getContext and
 * by the layout inflater, so views inflated for this fragment resolve dependencies against it. The
 * default view model factory is replaced with Hilt's fragment factory.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host;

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

public abstract class Hilt_ProductCatalogNavFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the base context, built on first need and then kept; onAttach(Activity)
     * compares its activity against a new host.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the result of the get-context flag check; when true, getContext keeps returning the
     * cached wrapper even after the base context becomes null.
     */
    private boolean contextInitialized;
    /**
     * Declared volatile so the unlocked read in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private constructors, so only classes in this package can extend this base.
     */
    Hilt_ProductCatalogNavFragment() {
    }

    /**
     * Fragment inflates the layout with this id as the fragment's view.
     */
    Hilt_ProductCatalogNavFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only once; later calls from getContext and both onAttach overloads do
     * nothing.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach the base context is null and the flag is false, so this returns
        // null as a plain Fragment would; after detach the result depends on contextInitialized.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves Hilt view models and delegates others to the wrapped
        // default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an earlier attach built a wrapper for a different
        // activity, for example when a kept instance is attached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a repeated attach never injects again; the casts
            // hold only for a ProductCatalogNavFragment whose component implements
            // ProductCatalogNavComponent.
            this.injected = true;
            ((ProductCatalogNavComponent) generatedComponent()).inject((ProductCatalogNavFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapped context so that views inflated here can reach this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
