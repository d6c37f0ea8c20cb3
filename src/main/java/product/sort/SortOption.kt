/*
 * Lists the four price and name sort orders and maps each one to its drawable and string
 * resources.
 */
package product.sort

import com.ru.rennonor.R

enum class SortOption {
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    ALPHABET_ASCENDING,
    ALPHABET_DESCENDING;

    /**
     * Only the direction picks the icon: both ascending options share ic_sort_up and both
     * descending options share ic_sort_down.
     */
    fun getIconResId(): Int {
        return when (this) {
            PRICE_ASCENDING, ALPHABET_ASCENDING -> R.drawable.ic_sort_up
            PRICE_DESCENDING, ALPHABET_DESCENDING -> R.drawable.ic_sort_down
        }
    }

    /**
     * Each option gets its own label.
     */
    fun getLabelResId(): Int {
        return when (this) {
            PRICE_ASCENDING -> R.string.products_category_price_ascending
            PRICE_DESCENDING -> R.string.products_category_price_descending
            ALPHABET_ASCENDING -> R.string.products_category_name_ascending
            ALPHABET_DESCENDING -> R.string.products_category_name_descending
        }
    }

    /**
     * Returns a field label and a direction label; both price options share the first string, as
     * do both alphabet options.
     */
    fun getSortLabels(): Pair<Int, Int> {
        return when (this) {
            PRICE_ASCENDING -> Pair(R.string.product_price_sort_price, R.string.product_sort_up)
            PRICE_DESCENDING -> Pair(R.string.product_price_sort_price, R.string.product_sort_down)
            ALPHABET_ASCENDING -> Pair(R.string.product_alphabet_sort, R.string.product_sort_a_z)
            ALPHABET_DESCENDING -> Pair(R.string.product_alphabet_sort, R.string.product_sort_z_a)
        }
    }


}
