package com.rennonor.delivery.ui;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * Returns the class name after passing it through checkProvided.
 */
public final class DeliveryViewModelQualifier implements ValueFactory<String> {
    public static String getQualifier() {
        return ProvisionChecks.checkProvided(DeliveryViewModelClassName.getClassName());
    }
}
