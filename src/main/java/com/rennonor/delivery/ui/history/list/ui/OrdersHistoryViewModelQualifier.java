package com.rennonor.delivery.ui.history.list.ui;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * Returns the class name after passing it through checkProvided.
 */
public final class OrdersHistoryViewModelQualifier implements ValueFactory<String> {
    public static String getQualifier() {
        return ProvisionChecks.checkProvided(OrdersHistoryViewModelClassName.getClassName());
    }
}
