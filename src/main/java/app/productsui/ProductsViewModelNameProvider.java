package app.productsui;

import bv.h_2;

public final class ProductsViewModelNameProvider implements bv.d_2<String> {
    /**
     * Hands out the view model class name after passing it through h_2.e.
     */
    public static String getViewModelClassName() {
        return h_2.e(ProductsViewModelName.getViewModelClassName());
    }
}
