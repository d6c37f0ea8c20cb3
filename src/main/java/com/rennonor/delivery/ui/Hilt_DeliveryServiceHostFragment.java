/*
 * Base fragment that gives DeliveryServiceHostFragment a Hilt component. On attach it wraps the
 * host context, then casts the generated component to HostFragmentInjector and injects the
 * fragment once. The component manager is created lazily under a lock. getContext and the layout
 * inflater hand out the wrapped context so that lookups reach this fragment's component. The
 * wrapper is built once and kept, so later attaches must be to the same activity.
 */
package com.rennonor.delivery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DeliveryServiceHostFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   private boolean hasParentContext;
   private volatile FragmentComponentManager componentManagerInstance;
   private final Object lock = new Object();
   private boolean injected = false;

   Hilt_DeliveryServiceHostFragment() {
   }

   Hilt_DeliveryServiceHostFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
      // the second check under the lock stops two threads from creating two managers.
      if (this.componentManagerInstance == null) {
         synchronized(this.lock) {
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

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before the first attach hasParentContext is false, so this returns null; if the fix flag
      // later sets it true, the stored wrapper is still returned after super.getContext() becomes
      // null.
      if (super.getContext() == null && !this.hasParentContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag makes injection run at most once, even though both onAttach overloads call this.
      if (!this.injected) {
         this.injected = true;
         ((HostFragmentInjector)this.generatedComponent()).injectFragment((DeliveryServiceHostFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A stored wrapper whose activity differs from the new one means the fragment was retained
      // across activities, which checkState rejects.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt context wrapper so that views inflated here see this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
