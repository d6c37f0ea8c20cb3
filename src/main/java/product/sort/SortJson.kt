/*
 * Maps a possibly null SortOption to sort order and sort field strings; null falls back to
 * ascending by price.
 */
package product.sort

fun SortOption?.sortOrderJson(): String {
    return when (this) {
        SortOption.PRICE_DESCENDING, SortOption.ALPHABET_DESCENDING -> "desc"
        SortOption.PRICE_ASCENDING, SortOption.ALPHABET_ASCENDING, null -> "asc"
    }
}

fun SortOption?.sortTypeJson(): String {
    return when (this) {
        SortOption.ALPHABET_ASCENDING, SortOption.ALPHABET_DESCENDING -> "name"
        SortOption.PRICE_ASCENDING, SortOption.PRICE_DESCENDING, null -> "price"
    }
}
