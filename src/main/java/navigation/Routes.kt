/*
 * Builds concrete route strings by filling the placeholders of the matching Destination patterns
 * with caller-supplied values.
 */
package navigation

internal object Routes {

    fun productsRoute(productsGroup: String): String {
        return "products/$productsGroup"
    }

    fun categoryRoute(category: String): String {
        return "category/$category"
    }

    fun orderDetailsRoute(orderId: String): String {
        return "order_details/$orderId"
    }

    fun replaceProductRoute(orderId: String, product: String): String {
        // For order 12 and product p, this yields replace_product/12&p.
        return "replace_product/$orderId&$product"
    }

    fun addressesRoute(address: String): String {
        return "addresses/$address"
    }

    fun sberPaymentRoute(url: String): String {
        return "sber_payment/$url"
    }

    fun selectDeliveryAddressRoute(init: Boolean = true): String {
        // Called with no argument, it yields select_delivery_address/true.
        return "select_delivery_address/$init"
    }
}
