/*
 * Connects ReceiptDetailsFragment to its Hilt component. On attach it caches a context wrapper
 * tied to the component and runs field injection once through ReceiptDetailsFragmentInjector.
 * getContext() and onGetLayoutInflater hand that wrapper to callers and views, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt. Detach clears
 * neither the wrapper nor the injected flag.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details;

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

public abstract class Hilt_ReceiptDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    // The lazy component holder.
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean hasBaseContext;
    private boolean injected = false;

    Hilt_ReceiptDetailsFragment() {
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the default view.
     */
    Hilt_ReceiptDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Whether FragmentGetContextFix reports the fix disabled decides whether getContext() still
            // answers after detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            // Locking only while the manager is null keeps later calls cheap; the inner null check
            // keeps it to one manager even when first calls run concurrently.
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
        // Returns null before the first attach; after detach it keeps returning the cached wrapper
        // only when hasBaseContext is true.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory that Fragment supplies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ReceiptDetailsFragmentInjector injector = (ReceiptDetailsFragmentInjector) generatedComponent();
            // Unchecked; valid only when the runtime class is ReceiptDetailsFragment or a
            // subclass.
            ReceiptDetailsFragment mFragment = UnsafeCasts.unsafeCast(this);
            injector.inject(mFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, when super.getContext() is the new host to wrap.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper of itself, so views inflated here resolve against
        // this fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Checks that a wrapper built earlier came from this same activity; a different activity
        // fails the check, because the wrapper is never rebuilt.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
