/*
 * Holds the navigation arguments of the delivery service host fragment. fromBundle reads the one
 * required deliveryServiceState entry into a private map, and the getter, equals, hashCode and
 * toString all read that map. The constructor is private and only fromBundle calls it, so every
 * instance comes from a bundle. fromBundle throws instead of returning an instance when the entry
 * is missing or null.
 */
package com.rennonor.delivery.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DeliveryServiceHostFragmentArgs implements NavArgs {
   private final HashMap arguments;
   private DeliveryServiceHostFragmentArgs() {
      this.arguments = new HashMap();
   }

   public static DeliveryServiceHostFragmentArgs fromBundle(Bundle bundle) {
      DeliveryServiceHostFragmentArgs args = new DeliveryServiceHostFragmentArgs();
      // The class loader is set before reading so that the stored Parcelable or Serializable value
      // can be rebuilt as a DeliveryServiceState.
      bundle.setClassLoader(DeliveryServiceHostFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("deliveryServiceState")) {
         // This check depends only on the type, so it passes or fails the same way for every
         // bundle.
         if (Parcelable.class.isAssignableFrom(DeliveryServiceState.class) || Serializable.class.isAssignableFrom(DeliveryServiceState.class)) {
            DeliveryServiceState state = (DeliveryServiceState)bundle.get("deliveryServiceState");
            if (state == null) {
               throw new IllegalArgumentException("Argument \"deliveryServiceState\" is marked as non-null but was passed a null value.");
            } else {
               args.arguments.put("deliveryServiceState", state);
               return args;
            }
         } else {
            throw new UnsupportedOperationException(DeliveryServiceState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"deliveryServiceState\" is missing and does not have an android:defaultValue");
      }
   }

   public DeliveryServiceState getDeliveryServiceState() {
      return (DeliveryServiceState)this.arguments.get("deliveryServiceState");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         DeliveryServiceHostFragmentArgs other = (DeliveryServiceHostFragmentArgs)object;
         if (this.arguments.containsKey("deliveryServiceState") != other.arguments.containsKey("deliveryServiceState")) {
            return false;
         } else {
            // Two instances are equal when both hold the key and their states are equal, or when
            // both states are null.
            return this.getDeliveryServiceState() == null ? other.getDeliveryServiceState() == null : this.getDeliveryServiceState().equals(other.getDeliveryServiceState());
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int stateHash;
      if (this.getDeliveryServiceState() != null) {
         stateHash = this.getDeliveryServiceState().hashCode();
      } else {
         stateHash = 0;
      }

      // A null state gives 31; otherwise the result is 31 plus the state's hash.
      return 31 + stateHash;
   }

   @Override
   public String toString() {
      return "DeliveryServiceHostFragmentArgs{deliveryServiceState=" + this.getDeliveryServiceState() + "}";
   }
}
