package app.calendar

import androidx.annotation.LayoutRes

/**
 * The three layout fields are resource ids; monthViewClass may be null.
 */
data class ViewConfig(
    @LayoutRes
    val dayViewRes: Int, // Лейаут для дат
    @LayoutRes
    val monthHeaderRes: Int, // Лейаут для заголовка
    @LayoutRes
    val monthFooterRes: Int,// Лейаут для нижней части
    val monthViewClass: String?)
