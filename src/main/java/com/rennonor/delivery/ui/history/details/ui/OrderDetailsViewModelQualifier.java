package com.rennonor.delivery.ui.history.details.ui;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * Returns the class name after passing it through checkProvided.
 */
public final class OrderDetailsViewModelQualifier implements ValueFactory<String> {
    public static String getQualifier() {
        return ProvisionChecks.checkProvided(OrderDetailsViewModelClassName.getClassName());
    }
}
