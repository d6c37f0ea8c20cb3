package com.rennonor.delivery.ui.catalog.ui;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * Returns the class name after passing it through checkProvided.
 */
public final class CatalogViewModelQualifier implements ValueFactory<String> {
    public static String getQualifier() {
        return ProvisionChecks.checkProvided(CatalogViewModelClassName.getClassName());
    }
}
