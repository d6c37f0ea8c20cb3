/*
 * Holds a shop's id, name and code, with hand-written equals, hashCode and toString over all
 * three, and Keep keeps the class through code shrinking.
 */
package com.rennonor.data.model.entity.product_catalog

import androidx.annotation.Keep

@Keep
data class ShopEntity(
        var id: Int = 0,
        var name: String? = null,
        var shopCode: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (shopCode != other.shopCode) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, id 2 with both strings null gives 31 * (31 * 2 + 0) + 0 = 1922.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shopCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopEntity(id=$id, name=$name, shopCode=$shopCode)"
    }
}
