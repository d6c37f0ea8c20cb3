/*
 * Adds Hilt injection to a bottom sheet dialog fragment. The first attach wraps the host context
 * in a wrapper tied to the fragment's component. The component is built lazily once, and it then
 * injects the concrete ReasonBottomSheetDialog a single time. getContext, the layout inflater and
 * the view model factory go through that wrapper or component afterwards. Before attach,
 * getContext yields null.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Generated Hilt subclass for
 * {@link ReasonBottomSheetDialog}
 */
public abstract class Hilt_ReasonBottomSheetDialog extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once and kept, so that repeated getContext calls return the same wrapper.
     */
    private ContextWrapper componentContext;
    private boolean parentContextAvailable;
    /**
     * Volatile so that the lock-free read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents the component from injecting the dialog a second time.
     */
    private boolean injected = false;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // On a re-attach the stored wrapper must resolve to the same activity; a different one
        // fails the check.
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
        // The inflater is cloned with a fresh wrapper on each call, so views inflated for the
        // dialog can locate its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Context getContext() {
        // Before the first attach, super.getContext() is null and the flag is false, so the result
        // is null.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Checked again under the lock, so two threads that both saw null create only one manager.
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
            // The flag is marked first, so a throwing injection is not repeated; the cast requires
            // that this is a ReasonBottomSheetDialog.
            this.injected = true;
            ((ReasonBottomSheetDialogInjector)this.generatedComponent()).injectReasonBottomSheetDialog((ReasonBottomSheetDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }
}
