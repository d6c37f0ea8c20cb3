package app.productsui;

import dagger.internal.Preconditions;

public final class ProductsViewModelNameProvider implements dagger.internal.Factory<String> {
    /**
     * Hands out the view model class name after passing it through Preconditions.e.
     */
    public static String getViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ProductsViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelClassName();
    }
}
