/*
 * Wraps each category DTO in a CategoryItem that has no placeholder assigned yet.
 */
package app.catalog2

import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO

fun List<CategoryDTO>.asWrapperList(): List<CategoryItem> {
    return this.map { CategoryItem(category = it, imageResourcePosition = null) }
}
