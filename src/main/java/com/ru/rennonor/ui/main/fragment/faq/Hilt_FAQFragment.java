/*
 * Hooks FAQFragment into Hilt. On attach it builds, once, a ContextWrapper over the host context
 * linked to this fragment, then performs a single injection through the component from
 * generatedComponent(). getContext() and onGetLayoutInflater() return such wrappers, so lookups
 * and inflated views find the fragment's component. The component manager is built lazily with
 * double-checked locking, and onAttach(Activity) refuses an activity other than the one the
 * wrapper belongs to.
 */
package com.ru.rennonor.ui.main.fragment.faq;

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

public abstract class Hilt_FAQFragment extends Fragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix; when true, getContext() keeps handing out the wrapper
     * after the fragment detaches.
     */
    private boolean contextAvailable;

    private boolean injected = false;

    Hilt_FAQFragment() {
    }

    Hilt_FAQFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The wrapper is built on first attach only and kept for the fragment's life.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before the wrapper could be created below, so a non-null value means a previous
        // attach.
        ContextWrapper wrapper = contextWrapper;

        // A wrapper created for an earlier activity means the fragment was retained across activities
        Preconditions.checkState(wrapper == null
                                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null: false here yields null, true yields the
        // retained wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX routes super.onAttach(context) into onAttach(Activity) for activity hosts, so
        // both overrides run; the null check and the injected flag make the repeat harmless.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        // Inflater cloned with a fragment-bound wrapper, so inflated views can reach this
        // fragment's component.
        return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Flag set before the call, so the second onAttach path skips injection.
            injected = true;
            ((FAQFragmentComponent) generatedComponent()).injectFAQFragment((FAQFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
