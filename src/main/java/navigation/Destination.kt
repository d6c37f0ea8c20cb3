/*
 * Names each navigation destination and its route pattern; braced segments are filled from
 * NavArguments and built by Routes.
 */
package navigation

enum class Destination(val route: String) {
    GREETING("greeting"),
    GUARANTEES("guarantees"),
    SELECT_DELIVERY_ADDRESS("select_delivery_address/{init}"),
    CATALOG("catalog"),
    OPEN_CART_FOR_REPEAT("repeat_order"),
    SEARCH_SCREEN("search_screen"),
    PRODUCTS_ROUTES("products/{products_group}"),
    CATEGORY_ROUTE("category/{category}"),
    DELIVERY_SETTINGS("delivery_settings"),
    ORDERS_HISTORY("orders_history"),
    ORDER_DETAILS("order_details/{order_id}"),
    /**
     * Two placeholders share one segment, joined by an ampersand, matching replaceProductRoute.
     */
    REPLACE_PRODUCT("replace_product/{order_id}&{product}"),
    ADDRESSES("addresses"),
    /**
     * Same prefix as ADDRESSES, told apart by the extra segment.
     */
    EDIT_ADDRESS("addresses/{address}"),
    SELECT_PAYMENT("select_payment"),
    COMBOS_SCREEN("combos_screen"),
    SBER_PAYMENT_WEBVIEW_SCREEN("sber_payment/{sber_payment_url}"),
    ADD_CARD("add_card"),
    HISTORY_FILTER_SCREEN("history_filter"),
    DATE_PICKER_SCREEN("date_picker_screen"),
}
