package com.rennonor.delivery.ui.catalog.ui;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * Returns the class name after passing it through checkProvided.
 */
public final class SyncViewModelQualifier implements ValueFactory<String> {
    public static String getQualifier() {
        return ProvisionChecks.checkProvided(SyncViewModelClassName.getClassName());
    }
}
