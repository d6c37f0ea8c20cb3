/*
 * Provides, as a Factory<String>, the name SearchViewModelClassName returns, checked non-null
 * through checkNotNullFromProvides on every get call.
 */
package app.search.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchViewModelQualifier implements Factory<String> {
    public static String getQualifier() {
        return Preconditions.checkNotNullFromProvides(SearchViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getQualifier();
    }
}
