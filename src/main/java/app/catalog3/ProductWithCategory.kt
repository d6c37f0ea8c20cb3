package app.catalog3

/**
 * Товар и идентификаторы его категорий.
 */
public data class ProductWithCategory(
    val id: String,
    val categoryIds: String,
)
