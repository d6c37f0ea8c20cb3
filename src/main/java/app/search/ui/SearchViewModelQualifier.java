package app.search.ui;

import provision.ProvisionChecks;
import provision.ValueFactory;

/**
 * Returns the class name after passing it through checkProvided.
 */
public final class SearchViewModelQualifier implements ValueFactory<String> {
    public static String getQualifier() {
        return ProvisionChecks.checkProvided(SearchViewModelClassName.getClassName());
    }
}
