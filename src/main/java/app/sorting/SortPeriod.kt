/*
 * Lists the sort period choices, each mapped to the string resource that titles it in the sort
 * popup menu.
 */
package app.sorting

import com.ru.rennonor.R

enum class SortPeriod {
    ALL,
    WEEK,
    MONTH,
    HALF_A_YEAR;

    fun getTitleResId(): Int =
        when (this) {
            WEEK -> R.string.popup_sort_menu_week
            MONTH -> R.string.popup_sort_menu_month
            HALF_A_YEAR -> R.string.popup_sort_menu_half_a_year
            ALL -> R.string.popup_sort_menu_all
        }
}
