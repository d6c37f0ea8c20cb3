package com.rennonor.data.model.remote.rennonor_dostavka_banners

/**
 * Модель для отображения баннера с поддержкой конфигурации.
 */
data class RennonorDostavkaModel(
    val title: String?,
    var description: String?,
    var background: String?,
    var url: String?,
    // Управление видимостью
    val onMain: Boolean,
    val onCatalog: Boolean
)
