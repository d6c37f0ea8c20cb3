/*
 * Connects SubcategoriesFragment to Hilt's fragment component. Attaching wraps the host context
 * once and caches it, then the lazily built component is cast to SubcategoriesInjector and injects
 * this fragment. getContext() and onGetLayoutInflater() hand out contexts wrapped for that same
 * component. The default ViewModel factory is wrapped by Hilt.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories;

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

public abstract class Hilt_SubcategoriesFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(). It is volatile so that the lock-free null check
     * sees a fully constructed manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Cached wrapper around the first host context. onAttach(Activity) checks any later host
     * against it.
     */
    private ContextWrapper componentContext;
    /**
     * Only ever assigned alongside componentContext. When it is true, getContext() returns the
     * wrapper even while the fragment reports no context.
     */
    private boolean hasParentContext;
    /**
     * Ensures a single injection per instance, even when both onAttach overloads are invoked.
     */
    private boolean injected = false;

    Hilt_SubcategoriesFragment() {
        super();
    }

    Hilt_SubcategoriesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Runs once; afterwards both fields keep their first values even if the host changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Rejects an attach to a different activity than the one already wrapped, since the cached
        // wrapper would still lead to the old one.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before any attach, this returns null instead of wrapping a missing context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final FragmentComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Marked before injecting, so an injection that fails is never attempted again for
            // this instance.
            injected = true;
            ((SubcategoriesInjector) generatedComponent()).inject((SubcategoriesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context bound to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback that Hilt's factory delegates to.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
