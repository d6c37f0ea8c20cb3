/*
 * Lets a bottom sheet dialog fragment receive Hilt injection. On attach it builds one context
 * wrapper bound to a lazily created FragmentComponentManager, and then asks the component to
 * inject the concrete EmailVerifyBottomSheetFragment once. getContext, onGetLayoutInflater and the
 * view model factory then work through that wrapper or component. getContext returns null until
 * the fragment has a host context or a wrapper.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


/**
 * Generated Hilt subclass for
 * {@link EmailVerifyBottomSheetFragment}
 */
public abstract class Hilt_EmailVerifyBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused, so every getContext call sees the same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Set only when the wrapper is built; when it is true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    private boolean parentContextAvailable;
    /**
     * Volatile to make the double-checked creation in componentManager safe to read without the
     * lock.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A repeat attach must name the same activity the stored wrapper came from, or the check
        // throws.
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
            this.parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps a clone of the inflater anew on each call, so views inflated for this sheet
        // resolve against its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Context getContext() {
        // Null comes back only when the host context is absent and the flag is false.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the default factory as the fallback behind Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Once the manager exists, the outer test skips the lock; the inner test stops racing
        // threads from building two.
        if (this.componentManagerInstance == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first keeps both attach paths, and any retry after an exception,
            // from injecting again; the cast expects an EmailVerifyBottomSheetFragment.
            this.injected = true;
            ((EmailVerifyBottomSheetFragmentInjector)this.generatedComponent()).injectEmailVerifyBottomSheetFragment((EmailVerifyBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
