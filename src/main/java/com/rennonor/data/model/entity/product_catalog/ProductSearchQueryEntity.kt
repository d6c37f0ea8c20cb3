/*
 * Records one product search query with an id and a Joda creation time, with equality, hashing and
 * the text form written out by hand over those three properties.
 */
package com.rennonor.data.model.entity.product_catalog

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class ProductSearchQueryEntity(
        var id: Int = 0,
        var query: String = "",
        var createdAt: DateTime? = DateTime.now()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSearchQueryEntity) return false

        if (id != other.id) return false
        if (query != other.query) return false
        // createdAt defaults to DateTime.now() at each construction, so two queries with the same
        // id and text built at different instants are unequal here.
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + query.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductSearchQueryEntity(id=$id, query=$query, createdAt=$createdAt)"
    }
}
