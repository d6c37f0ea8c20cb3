/*
 * Returns a fixed fully qualified class name string for the products view model.
 */
package app.productsui;

public final class ProductsViewModelName {
    public static String getViewModelClassName() {
        return "com.rennonor.delivery.ui.products.ui.ProductsViewModel";
    }
}
