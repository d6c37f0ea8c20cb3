/*
 * Combines a nullable banner model with a screen value into one read-only object holding the
 * texts, link, padding sizes and visibility flags. Content and flags come from the model, paddings
 * from the screen, and instances are built only through create because the constructor is private.
 */
package com.rennonor.data.model.remote.rennonor_dostavka_banners

class RennonorDostavkaBannerConfig private constructor(
    screen: RennonorDostavkaScreens,
    model: RennonorDostavkaModel?
) {
    val title: String? = model?.title
    val description: String? = model?.description
    private val background: String? = model?.background
    val url: String? = model?.url

    // Передаем информацию о экране
    val titleTopPadding: Int = screen.getTitleTopPadding()
    val titleBottomPadding: Int = screen.getTitleBottomPadding()
    val descrTopPadding: Int = screen.getDescrTopPadding()
    val descrBottomPadding: Int = screen.getDescrBottomPadding()

    // Управление видимостью
    val onMain: Boolean = model?.onMain ?: false
    val onCatalog: Boolean = model?.onCatalog ?: false

    companion object {
        fun create(screen: RennonorDostavkaScreens, model: RennonorDostavkaModel?): RennonorDostavkaBannerConfig {
            return RennonorDostavkaBannerConfig(
                screen = screen,
                model = model
            )
        }
    }
}
