/*
 * Immutable record of a product search query with an optional Joda creation time.
 */
package com.rennonor.data.model.remote.product_catalog

import org.joda.time.DateTime

data class ProductSearchQueryDTO(
    val id: Int,
    val query: String,
    val createdAt: DateTime?)
