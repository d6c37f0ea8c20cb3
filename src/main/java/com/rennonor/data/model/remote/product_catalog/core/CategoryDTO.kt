/*
 * Category subtype that overrides the base properties and always passes "0" as parentId to the
 * base.
 */
package com.rennonor.data.model.remote.product_catalog.core

import java.io.Serializable

/**
 * displayType defaults to -1 when the caller gives none.
 */
data class CategoryDTO(
    override val id: Int,
    override val name: String,
    override val displayName: String?,
    override val productAmount: Int,
    override val image: String?,
    var displayType: Int = -1
) : Category(id, "0", name, displayName, productAmount, image), Serializable
