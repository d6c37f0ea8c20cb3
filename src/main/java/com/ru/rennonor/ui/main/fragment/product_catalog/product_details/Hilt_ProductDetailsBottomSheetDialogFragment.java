/*
 * Base class that wires ProductDetailsBottomSheetDialogFragment into Hilt while keeping the bottom
 * sheet behaviour of its parent. Attaching builds a cached context wrapper and then injects the
 * subclass once through ProductDetailsComponent, which comes from a FragmentComponentManager
 * created on first use. getContext and the layout inflater both expose the wrapped context, so
 * views inside the sheet resolve dependencies against this fragment. View models are created
 * through Hilt's fragment factory.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProductDetailsBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the base context; once set it is reused, and onAttach(Activity) checks
     * its activity against a new host.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext returns the cached wrapper even after the base context has gone null.
     */
    private boolean contextInitialized;
    /**
     * volatile lets the fast path in componentManager read a fully constructed manager without
     * locking.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper; repeated calls from both attach paths and getContext
     * leave it unchanged.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Checked twice: outside the lock to avoid locking after creation, and inside so that
        // concurrent callers create only one manager.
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
     * Subclasses may override this; it runs at most once per instance, from componentManager.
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
        // Returns null before the first attach, as the base fragment would; after detach it
        // returns null unless contextInitialized is true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are built by Hilt and all others still go
        // to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An IllegalStateException is raised when a wrapper already exists for another activity,
        // which prevents one instance from serving two hosts.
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
            // Setting the flag first keeps injection to one run per instance; the casts require
            // this object to be a ProductDetailsBottomSheetDialogFragment and the component to
            // implement ProductDetailsComponent.
            this.injected = true;
            ((ProductDetailsComponent) generatedComponent()).inject((ProductDetailsBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater bound to a wrapped context, so views inflated in the
        // sheet can find this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
