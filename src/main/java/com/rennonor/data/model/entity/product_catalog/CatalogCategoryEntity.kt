/*
 * Describes one catalog category as a data class whose equals, hashCode and toString are written
 * out by hand over all eight constructor properties, replacing the generated ones. Keep stops code
 * shrinking from stripping or renaming it.
 */
package com.rennonor.data.model.entity.product_catalog

import androidx.annotation.Keep

@Keep
data class CatalogCategoryEntity(
        var id: Int = 0,
        var name: String? = null,
        val shopCode: String? = null,
        var displayName: String? = null,
        val productsAmount: Int? = null,
        val categoryImage: String? = null,
        val isAdult: Int = 0,
        val displayType: Int = -1
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogCategoryEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (shopCode != other.shopCode) return false
        if (displayName != other.displayName) return false
        if (productsAmount != other.productsAmount) return false
        if (categoryImage != other.categoryImage) return false
        if (isAdult != other.isAdult) return false
        if (displayType != other.displayType) return false

        return true
    }

    override fun hashCode(): Int {
        // id, name and displayName are var and feed this hash, so changing one while the object is
        // a HashMap key or HashSet element leaves it in the wrong bucket. With all defaults the
        // result is -1, because every step stays 0 until displayType adds -1.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shopCode?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (productsAmount?.hashCode() ?: 0)
        result = 31 * result + (categoryImage?.hashCode() ?: 0)
        result = 31 * result + isAdult
        result = 31 * result + displayType
        return result
    }

    override fun toString(): String {
        return "CatalogCategoryEntity(id=$id, name=$name, shopCode=$shopCode, displayName=$displayName, productsAmount=$productsAmount, categoryImage=$categoryImage, isAdult=$isAdult, displayType=$displayType)"
    }
}
