/*
 * Gives the delete-code fragment Hilt injection. Attaching creates a context wrapper tied to a
 * lazily built FragmentComponentManager, and then the component injects the concrete
 * DeleteMeltavoProfileCodeFragment once. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then route through that wrapper or component. Until attach
 * has set things up, getContext returns null.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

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

/**
 * Generated Hilt subclass for
 * {@link DeleteMeltavoProfileCodeFragment}
 */
public abstract class Hilt_DeleteMeltavoProfileCodeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper, built on first need and returned by every later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Set once, when the wrapper is built; it lets getContext return the wrapper even after the
     * host context has become null.
     */
    private boolean parentContextAvailable;
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_DeleteMeltavoProfileCodeFragment() {
        super();
    }

    /**
     * Passes the layout id to Fragment, which then inflates that layout by default.
     */
    Hilt_DeleteMeltavoProfileCodeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Throws if a second attach names a different activity from the one the existing wrapper
        // resolves to.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps a cloned inflater, so views inflated for this fragment resolve against
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Context getContext() {
        // Null is returned only when both the host context is missing and the flag is false.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's fragment factory in front of the default one, which it keeps as the
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The outer null test skips the lock once the manager exists; the inner test keeps a race
        // between two threads from creating two managers.
        if (this.componentManagerInstance == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    /**
     * Any call outside construction should go through componentManager, so that only one manager
     * is created.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so both onAttach paths together inject only once;
            // the cast requires a DeleteMeltavoProfileCodeFragment instance.
            this.injected = true;
            ((DeleteMeltavoProfileCodeFragmentInjector)this.generatedComponent()).injectDeleteMeltavoProfileCodeFragment((DeleteMeltavoProfileCodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }
}
