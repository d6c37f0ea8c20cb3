/*
 * Pixel paddings for a banner's title and description on each screen, read by the banner config
 * when it is created.
 */
package com.rennonor.data.model.remote.rennonor_dostavka_banners

// Enum для экранов
enum class RennonorDostavkaScreens(
    private val titleTopPadding: Int,
    private val titleBottomPadding: Int,
    private val descrTopPadding: Int,
    private val descrBottomPadding: Int
) {
    /**
     * Enum constants are built once, when the class is first used, with the density at that
     * moment, so at density 2.0 MAIN_SCREEN's title top padding is 32 px.
     */
    MAIN_SCREEN(16.dpToPx(), 4.dpToPx(), 4.dpToPx(), 16.dpToPx()),
    CATALOG_SCREEN(8.dpToPx(), 2.dpToPx(), 2.dpToPx(), 8.dpToPx());

    fun getTitleTopPadding(): Int = titleTopPadding
    fun getTitleBottomPadding(): Int = titleBottomPadding
    fun getDescrTopPadding(): Int = descrTopPadding
    fun getDescrBottomPadding(): Int = descrBottomPadding
}
