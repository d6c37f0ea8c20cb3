/*
 * Lets ReceiptStoreRateBottomSheetFragment, a bottom sheet dialog fragment, take part in Hilt
 * injection. On attach it caches a context wrapper tied to the fragment's component and injects
 * fields once through ReceiptStoreRateBottomSheetFragmentInjector. getContext(), the layout
 * inflater and the default view model factory then all go through that component. The wrapper and
 * the injected flag survive detach.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReceiptStoreRateBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    // The lazy component holder.
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Monitor used only for the first creation of componentManagerInstance.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean hasBaseContext;
    /**
     * Set before the injector is called and never reset, so injection happens once per instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasBaseContext records whether FragmentGetContextFix reports the fix disabled;
            // getContext() relies on it after detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Locks only on the null path; rechecking inside keeps concurrent first callers from
        // creating separate managers.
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
        // Returns null while there is no host context and hasBaseContext is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, passing the dialog fragment's own default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ReceiptStoreRateBottomSheetFragmentInjector injector = (ReceiptStoreRateBottomSheetFragmentInjector) generatedComponent();
            // Unchecked cast that relies on the concrete class being
            // ReceiptStoreRateBottomSheetFragment.
            ReceiptStoreRateBottomSheetFragment mFragment = UnsafeCasts.unsafeCast(this);
            injector.inject(mFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built after super.onAttach so it wraps the newly attached host.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails if a wrapper from an earlier attach points at a different activity, since that
        // wrapper would be reused unchanged.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
