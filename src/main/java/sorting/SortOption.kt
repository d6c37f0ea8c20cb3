package sorting

/**
 * Sort orders of the product filters; key is the value sent and stored as sorting_by.
 */
enum class SortOption(val key: String) {
    NONE(""),
    NAME_ASC("name_asc"),
    NAME_DESC("name_desc"),
    MIN_PRICE("min_price"),
    MAX_PRICE("max_price"),
    MIN_SALE("min_sale"),
    MAX_SALE("max_sale")
}
