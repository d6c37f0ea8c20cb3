package app.search.ui;

/**
 * The string names a class under com.rennonor.delivery.ui.search.ui, not this file's package.
 */
public final class SearchViewModelClassName {
    public static String getClassName() {
        return "com.rennonor.delivery.ui.search.ui.SearchViewModel";
    }
}
