/*
 * Base class that attaches SpecialCategoryProductsListFragment to Hilt. Its attach callbacks build
 * a context wrapper a single time and then inject the subclass a single time through
 * SpecialCategoryProductsListComponent, obtained from a FragmentComponentManager made on first
 * request. getContext and the layout inflater share that wrapper, so views inflated for this
 * fragment resolve dependencies against it. View model creation goes through Hilt's fragment
 * factory wrapped around the default one.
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

public abstract class Hilt_SpecialCategoryProductsListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper kept after its first creation; onAttach(Activity) uses it to detect a switch
     * to another activity.
     */
    private ContextWrapper componentContext;
    /**
     * If true, getContext still returns the wrapper after the base context goes null; if false, it
     * returns null then.
     */
    private boolean contextInitialized;
    /**
     * volatile makes the unsynchronized first check in componentManager safe to publish the
     * manager through.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can be created.
     */
    Hilt_SpecialCategoryProductsListFragment() {
    }

    /**
     * Fragment uses this layout id to inflate the fragment's view.
     */
    Hilt_SpecialCategoryProductsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The null check makes this idempotent; the wrapper and the flag are set together once.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // First check skips the lock on later calls; the second, under the lock, ensures
        // concurrent first calls create only one manager.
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
     * Overridable factory for the manager, invoked no more than once per instance.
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
        // Null before any attach; after detach, null unless the flag kept the wrapper in use.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory creates Hilt-managed view models and otherwise defers to the
        // default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // IllegalStateException if a wrapper already exists for a different activity, so a reused
        // instance cannot silently keep the previous host.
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
            // The flag is set before injecting so that a later attach skips it; the casts assume a
            // SpecialCategoryProductsListFragment and a component implementing
            // SpecialCategoryProductsListComponent.
            this.injected = true;
            ((SpecialCategoryProductsListComponent) generatedComponent()).inject((SpecialCategoryProductsListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Binds a copy of the inflater to a wrapped context so that inflated views reach this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
