/*
 * Base class that hooks ProductsListFragment into Hilt. On attach it creates a context wrapper
 * once and injects the subclass once via ProductsListComponent, which it reads from a lazily built
 * FragmentComponentManager. The same wrapper is returned by getContext and used by the layout
 * inflater, so inflated views resolve dependencies through this fragment. The view model factory
 * is swapped for Hilt's fragment factory.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProductsListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped base context, created on first use and kept; an activity attach verifies that it
     * still points to the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Stores the get-context flag result; when true, the cached wrapper keeps being returned after
     * the base context is cleared.
     */
    private boolean contextInitialized;
    /**
     * volatile so the lock-free read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Constructors are package-private, so subclassing is limited to this package.
     */
    Hilt_ProductsListFragment() {
    }

    /**
     * The id is handed to Fragment, which inflates that layout as the view.
     */
    Hilt_ProductsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Guarded by the null check, so only the first caller creates the wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after creation; the inner check ensures only one of
        // several racing threads creates the manager.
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
     * Hook that subclasses can override; called once at most, from componentManager.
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
        // With no base context and a false flag, returns null, which is what callers see before
        // the first attach and, by default, after detach.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands every other request to the default
        // factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with IllegalStateException when a wrapper already exists for a different activity
        // than this attach.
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
            // Marking before injecting makes a second attach a no-op; the casts only hold for a
            // ProductsListFragment whose component implements ProductsListComponent.
            this.injected = true;
            ((ProductsListComponent) generatedComponent()).inject((ProductsListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context so that views inflated here can look up
        // this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
