/*
 * inject() casts the generated component to this to fill fields.
 */
package com.rennonor.delivery.ui;

public interface HostFragmentInjector {
    void injectFragment(DeliveryServiceHostFragment instance);
}
